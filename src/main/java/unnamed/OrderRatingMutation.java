/*
 * Builds the orderRate mutation that sends a rating for an order id, and reads back the __typename
 * and error of orderRate. The constructor wraps both arguments in a Variables, which offers them
 * as an ordered value map and as a marshaller. Apollo takes the id, document and name from
 * constants. Each responseFieldMapper() call gives a fresh Data.Mapper, which reads orderRate
 * through OrderRate.Mapper. Data and OrderRate compare by their fields and work out their hash
 * codes and strings once, caching them in volatile fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Rates a finished order.
 * Written in the generated form of the other operation classes.
 */
public final class OrderRatingMutation implements Mutation<OrderRatingMutation.Data, OrderRatingMutation.Data, OrderRatingMutation.Variables> {
    public static final String OPERATION_ID = "629989b65f9f9283c098824b1e9c3d2304736a726c0b6fac6b1f8740987d003d";
    public static final String QUERY_DOCUMENT = "mutation OrderRatingMutation($id: ID!, $rating: Int!) {\n  orderRate(id: $id, rating: $rating) {\n    __typename\n    error\n  }\n}".replaceAll("\\s *", " ");
    public static final OperationName OPERATION_NAME = () -> "OrderRatingMutation";
    public final Variables variables;

    /**
     * rating is a primitive, so any int is taken as given; only id goes through checkNotNull.
     */
    public OrderRatingMutation(String id, int rating) {
        Utils2.checkNotNull(id, "id == null");
        this.variables = new Variables(id, rating);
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
        public final int rating;
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String id, int rating) {
            this.id = id;
            this.rating = rating;
            this.valueMap.put("id", id);
            // The int is boxed to Integer in the map, while the marshaller writes it with
            // writeInt.
            this.valueMap.put("rating", rating);
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return writer -> {
                // Written in the same order as the map: the id as the ID custom scalar, then
                // rating.
                writer.writeCustom("id", CustomType.ID, id);
                writer.writeInt("rating", rating);
            };
        }
    }

    public static final class Data implements Operation.Data {
        /**
         * Both orderRate arguments take the operation variables of the same names.
         */
        static final Map<String, Object> ARGUMENTS_ORDERRATE = MapBuilder.of(2, "id", MapBuilder.of(2, "kind", "Variable", "variableName", "id"), "rating", MapBuilder.of(2, "kind", "Variable", "variableName", "rating"));
        public static final ResponseField[] FIELDS = {
            ResponseField.forObject("orderRate", "orderRate", ARGUMENTS_ORDERRATE, true, Collections.emptyList())
        };
        public final OrderRate orderRate;
        /**
         * Caches for toString and hashCode; transient keeps them out of serialization, and equals
         * reads only orderRate.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Data(OrderRate orderRate) {
            this.orderRate = orderRate;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data that = (Data) obj;
            // Objects.equals makes two Data objects with a null orderRate equal.
            return Objects.equals(orderRate, that.orderRate);
        }

        @Override
        public int hashCode() {
            // cachedHashCode is written before the volatile flag, so a thread that sees the flag
            // true also sees the hash. Threads that race may both compute it, and they store the
            // same value, since orderRate is final.
            if (!hashCodeMemoized) {
                int h = 1;
                // For example, a null orderRate hashes to 0, giving (1 * 1000003) ^ 0 = 1000003.
                h = (h * 1000003) ^ Objects.hashCode(orderRate);
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call; orderRate is final, so the cached text stays in step with
            // it.
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "orderRate=" + orderRate
                    + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final OrderRate.Mapper orderRateMapper = new OrderRate.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The cast fixes the method reference's type, so readObject returns an OrderRate.
                return new Data(reader.readObject(Data.FIELDS[0], (ResponseReader.ObjectReader<OrderRate>) orderRateMapper::map));
            }
        }

        public static final class OrderRate {
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
                ResponseField.forString("error", "error", null, true, Collections.emptyList())
            };
            public final String typename;
            public final String error;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            public OrderRate(String typename, String error) {
                // __typename goes through checkNotNull; error is kept as read, null included.
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                this.error = error;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof OrderRate)) {
                    return false;
                }
                OrderRate that = (OrderRate) obj;
                // Equal when typename and error both match, with null matching null.
                return Objects.equals(typename, that.typename)
                    && Objects.equals(error, that.error);
            }

            @Override
            public int hashCode() {
                // Same publish order as in Data.hashCode: the hash first, then the flag.
                if (!hashCodeMemoized) {
                    int h = 1;
                    h = (h * 1000003) ^ Objects.hashCode(typename);
                    // Each step multiplies by 1000003 and XORs in the next field's hash, and the
                    // int product wraps on overflow; for example, 1000003 * 1000003 =
                    // 1000006000009 wraps to -721379959.
                    h = (h * 1000003) ^ Objects.hashCode(error);
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    // Built once and reused; typename and error are final, so the text matches the
                    // fields.
                    cachedToString = "OrderRate{"
                        + "__typename=" + typename + ", "
                        + "error=" + error
                        + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<OrderRate> {

                @Override
                public OrderRate map(ResponseReader reader) {
                    // Both reads use the one OrderRate.FIELDS array, in constructor order.
                    return new OrderRate(reader.readString(FIELDS[0]),
                        reader.readString(OrderRate.FIELDS[1]));
                }
            }
        }
    }
}
