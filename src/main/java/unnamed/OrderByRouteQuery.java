/*
 * Builds the orderUpdate mutation that sends an order's new pickup and dropoff, and reads back the
 * __typename and error. The constructor stores the three arguments in a Variables, which offers
 * them to Apollo in two ways: as an ordered value map and as a marshaller that writes each input
 * field. Apollo takes the id, document and name from constants. Each responseFieldMapper() call
 * gives a fresh Data.Mapper, which reads the orderUpdate object through a nested
 * OrderUpdate.Mapper.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Moves an order's pickup and dropoff (OrderRemoteDataSource.setAddresses); the answer is only
 * checked for success, the order is fetched again after it.
 * Written in the generated form of the other operation classes.
 */
public final class OrderByRouteQuery implements Mutation<OrderByRouteQuery.Data, OrderByRouteQuery.Data, OrderByRouteQuery.Variables> {
    public static final String OPERATION_ID = "dfc04d912969e64b1c4029edb3293528bbe86235915a4317dbdc70d8809bd117";
    /**
     * Each whitespace character and the spaces after it collapse to one space, so a newline plus
     * four spaces of indent becomes a single space and the document goes out on one line.
     */
    public static final String QUERY_DOCUMENT = "mutation OrderByRouteQuery($id: ID!, $pickup: PlaceAttributes!, $dropoff: PlaceAttributes!) {\n  orderUpdate(id: $id, pickup: $pickup, dropoff: $dropoff) {\n    __typename\n    error\n  }\n}".replaceAll("\\s *", " ");
    public static final OperationName OPERATION_NAME = () -> "OrderByRouteQuery";
    public final Variables variables;

    public OrderByRouteQuery(String id, PlaceAttributes pickup, PlaceAttributes dropoff) {
        Utils2.checkNotNull(id, "id == null");
        Utils2.checkNotNull(pickup, "pickup == null");
        Utils2.checkNotNull(dropoff, "dropoff == null");
        this.variables = new Variables(id, pickup, dropoff);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends Operation.Variables {
        public final String id;
        public final PlaceAttributes pickup;
        public final PlaceAttributes dropoff;
        /**
         * Insertion order keeps the keys as id, pickup, dropoff; transient leaves the map out of
         * Java serialization of the variables.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String id, PlaceAttributes pickup, PlaceAttributes dropoff) {
            this.id = id;
            this.pickup = pickup;
            this.dropoff = dropoff;
            this.valueMap.put("id", id);
            this.valueMap.put("pickup", pickup);
            this.valueMap.put("dropoff", dropoff);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, so they cannot change what is sent.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // The id is written as the ID custom scalar; each place goes through its own
            // PlaceAttributesMarshaller.
            return writer -> {
                writer.writeCustom("id", CustomType.ID, id);
                writer.c("pickup", new PlaceAttributesMarshaller(pickup));
                writer.c("dropoff", new PlaceAttributesMarshaller(dropoff));
            };
        }
    }

    public static final class Data implements Operation.Data {
        /**
         * Tells the reader that each orderUpdate argument takes the operation variable of the same
         * name.
         */
        static final Map<String, Object> ARGUMENTS_ORDERUPDATE = MapBuilder.of(3, "id", MapBuilder.of(2, "kind", "Variable", "variableName", "id"), "pickup", MapBuilder.of(2, "kind", "Variable", "variableName", "pickup"), "dropoff", MapBuilder.of(2, "kind", "Variable", "variableName", "dropoff"));
        /**
         * The only field read from the answer is the orderUpdate object, with the arguments above.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forObject("orderUpdate", "orderUpdate", ARGUMENTS_ORDERUPDATE, true, Collections.emptyList())
        };
        public final OrderUpdate orderUpdate;

        public Data(OrderUpdate orderUpdate) {
            this.orderUpdate = orderUpdate;
        }

        @Override
        public String toString() {
            return "Data{orderUpdate=" + orderUpdate + "}";
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * Created once per Data.Mapper and reused for each response it maps.
             */
            public final OrderUpdate.Mapper orderUpdateMapper = new OrderUpdate.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The cast fixes the method reference's type, so readObject returns an
                // OrderUpdate.
                return new Data(reader.readObject(Data.FIELDS[0], (ResponseReader.ObjectReader<OrderUpdate>) orderUpdateMapper::map));
            }
        }

        public static final class OrderUpdate {
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
                ResponseField.forString("error", "error", null, true, Collections.emptyList())
            };
            public final String typename;
            public final String error;

            public OrderUpdate(String typename, String error) {
                // __typename goes through checkNotNull; error is stored as read, null included.
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                this.error = error;
            }

            @Override
            public String toString() {
                return "OrderUpdate{__typename=" + typename + ", error=" + error + "}";
            }

            public static final class Mapper implements ResponseFieldMapper<OrderUpdate> {
                @Override
                public OrderUpdate map(ResponseReader reader) {
                    // Reads the fields in FIELDS order, which matches the constructor's
                    // parameters.
                    return new OrderUpdate(reader.readString(FIELDS[0]), reader.readString(FIELDS[1]));
                }
            }
        }
    }
}
