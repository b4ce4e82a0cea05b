/*
 * Describes a GraphQL mutation that publishes an order by id and maps its response into immutable
 * value classes. Variables holds the single id argument and marshals it as an ID scalar. The
 * Data.Mapper returned by responseFieldMapper starts parsing and nests mappers in turn: Data reads
 * orderPublish, OrderPublish reads __typename, order and error, Order2 reads __typename and then
 * its fragments, and Fragments reads an OrderFragment when the type condition Order applies. Each
 * value class caches toString and hashCode lazily in volatile fields.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderPublishMutation
implements GraphQLOperation {
    public static final String QUERY_DOCUMENT;
    public final Variables variables;
    public static final OperationName OPERATION_NAME;

    static {
        // The replaceAll collapses each whitespace character plus any spaces after it into one
        // space, so "{\n  orderPublish" becomes "{ orderPublish" and the document becomes a single
        // line.
        QUERY_DOCUMENT = "mutation OrderPublishMutation($id: ID!) {\n  orderPublish(id: $id) {\n    __typename\n    order {\n      __typename\n      ...OrderFragment\n    }\n    error\n  }\n}\nfragment OrderFragment on Order {\n  __typename\n  id\n  status\n  mode\n  pickup {\n    __typename\n    ...PlaceFragment\n  }\n  dropoff {\n    __typename\n    ...PlaceFragment\n  }\n  note\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n  passengerCount\n  extras {\n    __typename\n    ...ExtraFragment\n  }\n  driver {\n    __typename\n    ...DriverFragment\n  }\n  vehicle {\n    __typename\n    ...VehicleFragment\n  }\n  services {\n    __typename\n    ...ServiceFragment\n  }\n  serviceId\n  polyline\n  fare {\n    __typename\n    ...MoneyFragment\n  }\n  fixedFare {\n    __typename\n    ...MoneyFragment\n  }\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  finishTs\n  startTs\n  rating\n  arrivalEstimate\n  paymentFailed\n  paymentError\n  clientSecret\n  paymentMethodId\n  suggestStoreRating\n  version\n}\nfragment PlaceFragment on Place {\n  __typename\n  id\n  name\n  region\n  location {\n    __typename\n    ...LocationFragment\n  }\n}\nfragment LocationFragment on Location {\n  __typename\n  latitude\n  longitude\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}\nfragment ExtraFragment on Extra {\n  __typename\n  key\n  name\n}\nfragment DriverFragment on Driver {\n  __typename\n  avatarUrl\n  location {\n    __typename\n    ...LocationFragment\n  }\n  bearing\n  name\n  rating\n  mobile\n}\nfragment VehicleFragment on Vehicle {\n  __typename\n  description\n  licensePlate\n}\nfragment ServiceFragment on Service {\n  __typename\n  id\n  name\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  originalFareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  pickupDurationEstimate\n}\nfragment MoneyFragment on Money {\n  __typename\n  amount\n  currency\n  symbol\n}"
                .replaceAll("\\s *", " ");
        // The anonymous OperationName always reports the mutation's name as declared in the query
        // text.
        OPERATION_NAME = new OperationName(){

            @Override
            public final String name() {
                return "OrderPublishMutation";
            }
        };
    }

    /**
     * The string is the order id and becomes the query's $id variable.
     */
    public OrderPublishMutation(String string) {
        this.variables = new Variables(string);
    }

    @Override
    public final String operationId() {
        return "35c89160ee511b19a657824e13ae690d8d0cc581cdce511a1efe1faed7b28948";
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // Parsing starts here: a fresh Data.Mapper, which builds its nested mappers in its
        // constructor.
        return new Data.Mapper();
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Throws ClassCastException if the data did not come from this operation's Data.Mapper.
        return (Data) data;
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Value for the order object: a required type name plus its fragments.
     */
    public static final class Order2 {
        public static final ResponseField[] FIELDS;
        public final String __typename;
        public final Fragments fragments;
        /**
         * These caches start empty; toString and hashCode fill them on first use.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // OrderMapper reads only entry 0 of this array.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
                    ResponseField.forString("__typename", "__typename", false, Collections.emptyList())};
        }

        public Order2(String string, Fragments fragments) {
            // Only the type name is null-checked; fragments is stored as given.
            Assertions.checkNotNull(string, "__typename == null");
            this.__typename = string;
            this.fragments = fragments;
        }

        @Override
        public final String toString() {
            // Concurrent first calls may each build the string, but every build has the same
            // content because the fields are final.
            if (this.$toString == null) {
                this.$toString = StringBuilders.start("Order{__typename=").append(this.__typename).append(", fragments=").append(this.fragments).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object object) {
            block3: {
                block2: {
                    // The labeled blocks mean: the same instance is equal; otherwise the other
                    // object must be an Order2 whose type name and fragments are both equal.
                    if (object == this) break block2;
                    if (!(object instanceof Order2)) break block3;
                    Order2 order2 = (Order2)object;
                    if (!this.__typename.equals(order2.__typename) || !this.fragments.equals(order2.fragments)) break block3;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // 0xF4243 is 1000003, so the hash is (typename hash XOR 1000003) times 1000003,
                // XOR the fragments hash; the flag is set after the value is stored.
                this.$hashCode = (this.__typename.hashCode() ^ 0xF4243) * 1000003 ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds the order's fields as an OrderFragment, which the constructor requires to be
         * non-null.
         */
        public static final class Fragments {
            public final OrderFragment orderFragment;
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(OrderFragment orderFragment) {
                Assertions.checkNotNull(orderFragment, "orderFragment == null");
                this.orderFragment = orderFragment;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = StringBuilders.start("Fragments{orderFragment=").append(this.orderFragment).append("}").toString();
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object object) {
                if (object == this) {
                    return true;
                }
                if (object instanceof Fragments) {
                    Fragments fragments = (Fragments)object;
                    return this.orderFragment.equals(fragments.orderFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Uses the same 1000003 seed XORed with the single fragment's hash.
                    this.$hashCode = 0xF4243 ^ this.orderFragment.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class FragmentsMapper
            implements ResponseFieldMapper<Fragments> {
                /**
                 * Holds a single fragment field whose type condition is the Order type.
                 */
                public static final ResponseField[] TYPE_CONDITIONS;
                public final OrderFragment.OrderFragmentMapper mapper;

                static {
                    ResponseField.PossibleTypes[] possibleTypesArray = new ResponseField.PossibleTypes[]{((ResponseField.PossibleTypes)null).forTypes(new String[]{"Order"})};
                    TYPE_CONDITIONS = new ResponseField[]{ResponseField.forFragment(Arrays.asList(possibleTypesArray))};
                }

                public FragmentsMapper() {
                    this.mapper = new OrderFragment.OrderFragmentMapper();
                }

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // readFragment receives the type condition and a callback; the callback passes
                    // the nested reader to the OrderFragment mapper, and the result is cast back
                    // to OrderFragment.
                    ResponseField responseField = TYPE_CONDITIONS[0];
                    ResponseReader.ObjectReader objectReader = new ResponseReader.ObjectReader(){

                        @Override
                        public final Object read(ResponseReader innerReader) {
                            return FragmentsMapper.this.mapper.map(innerReader);
                        }
                    };
                    OrderFragment orderFragment = (OrderFragment)((RealResponseReader)responseReader).readFragment(responseField, objectReader);
                    return new Fragments(orderFragment);
                }
            }
        }

        /**
         * Builds an Order2 by reading the type name and then the fragments from the same reader.
         */
        public static final class OrderMapper
        implements ResponseFieldMapper<Order2> {
            public final Fragments.FragmentsMapper mapper;

            public OrderMapper() {
                this.mapper = new Fragments.FragmentsMapper();
            }

            @Override
            public final Order2 map(ResponseReader responseReader) {
                ResponseField responseField = FIELDS[0];
                RealResponseReader realResponseReader = (RealResponseReader)responseReader;
                // Java evaluates arguments left to right, so __typename is read before the
                // fragment mapper runs.
                return new Order2(realResponseReader.readString(responseField), this.mapper.map(realResponseReader));
            }
        }
    }

    /**
     * Value for the orderPublish result: a required type name, plus an order and an error message
     * that may each be null.
     */
    public static final class OrderPublish {
        public static final ResponseField[] FIELDS;
        public final String __typename;
        public final String error;
        public final Order2 order;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // The order and error fields are declared with the flag set to true, matching the
            // nullable constructor parameters.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forObject("order", "order", null, true, Collections.emptyList()), ResponseField.forString("error", "error", true, Collections.emptyList())};
        }

        public OrderPublish(String string, Order2 order2, String string2) {
            Assertions.checkNotNull(string, "__typename == null");
            this.__typename = string;
            this.order = order2;
            this.error = string2;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = StringBuilders.finish(StringBuilders.start("OrderPublish{__typename=").append(this.__typename).append(", order=").append(this.order).append(", error="), this.error, "}");
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof OrderPublish) {
                OrderPublish orderPublish = (OrderPublish)object;
                if (this.__typename.equals(orderPublish.__typename)) {
                    Order2 order2 = this.order;
                    // The null-safe comparisons treat two missing orders, or two missing errors,
                    // as equal.
                    if (order2 == null ? orderPublish.order == null : order2.equals(orderPublish.order)) {
                        String string = this.error;
                        String otherError = orderPublish.error;
                        if (string == null ? otherError == null : string.equals(otherError)) {
                            return true;
                        }
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                int n = (this.__typename.hashCode() ^ 0xF4243) * 1000003;
                Order2 order2 = this.order;
                int n2 = order2 == null ? 0 : order2.hashCode();
                String string = this.error;
                int n3 = string == null ? 0 : string.hashCode();
                // Combines the three hashes in the same way as Order2, with a missing order or
                // error counting as 0.
                this.$hashCode = (n ^ n2) * 1000003 ^ n3;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class OrderPublishMapper
        implements ResponseFieldMapper<OrderPublish> {
            public final Order2.OrderMapper orderMapper;

            public OrderPublishMapper() {
                this.orderMapper = new Order2.OrderMapper();
            }

            @Override
            public final OrderPublish map(ResponseReader responseReader) {
                // Fields are read in FIELDS order: the type name, then the order object through a
                // nested reader that delegates to OrderMapper, then the error string.
                ResponseField[] responseFieldArray = FIELDS;
                ResponseField responseField = responseFieldArray[0];
                RealResponseReader realResponseReader = (RealResponseReader)responseReader;
                return new OrderPublish(realResponseReader.readString(responseField), (Order2)realResponseReader.readObject(responseFieldArray[1], new ResponseReader.ObjectReader(){

                    @Override
                    public final Object read(ResponseReader innerReader) {
                        return OrderPublishMapper.this.orderMapper.map(innerReader);
                    }
                }), realResponseReader.readString(responseFieldArray[2]));
            }
        }
    }

    /**
     * Root of the response; orderPublish is null when the response has no result for it.
     */
    public static final class Data
    implements Operation.Data {
        public static final ResponseField[] FIELDS;
        public final OrderPublish orderPublish;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // The orderPublish field carries one argument, id, bound to the query variable named
            // id, so the request uses the Variables value.
            ResponseField[] responseFieldArray = new ResponseField[1];
            Map map = new LinkedHashMap<>(1);
            map.put("id", MapBuilder.mapOf(2, "kind", "Variable", "variableName", "id"));
            responseFieldArray[0] = ResponseField.forObject("orderPublish", "orderPublish", Collections.unmodifiableMap(map), true, Collections.emptyList());
            FIELDS = responseFieldArray;
        }

        public Data(OrderPublish orderPublish) {
            this.orderPublish = orderPublish;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = StringBuilders.start("Data{orderPublish=").append(this.orderPublish).append("}").toString();
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object object) {
            if (object == this) {
                return true;
            }
            if (object instanceof Data) {
                Data data = (Data)object;
                OrderPublish orderPublish = this.orderPublish;
                OrderPublish otherOrderPublish = data.orderPublish;
                if (orderPublish == null) {
                    return otherOrderPublish == null;
                }
                return orderPublish.equals(otherOrderPublish);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                OrderPublish orderPublish = this.orderPublish;
                this.$hashCode = 0xF4243 ^ (orderPublish == null ? 0 : orderPublish.hashCode());
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class Mapper
        implements ResponseFieldMapper {
            public final OrderPublish.OrderPublishMapper orderPublishMapper;

            public Mapper() {
                this.orderPublishMapper = new OrderPublish.OrderPublishMapper();
            }

            @Override
            public final Object map(ResponseReader responseReader) {
                // Reads the single root field, and the reader built around this mapper produces
                // the OrderPublish.
                ResponseField responseField = Data.FIELDS[0];
                OrderPublishReader orderPublishReader = new OrderPublishReader(this);
                OrderPublish orderPublish = (OrderPublish)((RealResponseReader)responseReader).readObject(responseField, orderPublishReader);
                return new Data(orderPublish);
            }
        }
    }

    /**
     * Holds the order id both as a field for marshalling and in a map exposed by valueMap().
     */
    public static final class Variables
    extends Operation.Variables {
        public final transient LinkedHashMap valueMap;
        public final String orderId;

        public Variables(String string) {
            this.valueMap = new LinkedHashMap<>();
            this.orderId = string;
            // The key id matches the $id variable declared in the query document.
            this.valueMap.put("id", string);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller(){

                @Override
                public final void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes the id as a custom scalar of type ID under the name id.
                    inputFieldWriter.writeCustom("id", ScalarType.ID, Variables.this.orderId);
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Callers get a read-only view; the map itself is filled only in the constructor.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
