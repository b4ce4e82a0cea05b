/*
 * Describes the GraphQL mutation that updates an order's passenger count for the Apollo client.
 * The constructor packs the order id and an optional count into Variables, whose marshaller writes
 * them next to the compacted query document. A response is parsed top-down: DataMapper reads
 * orderUpdate, OrderUpdateMapper reads its __typename, order and error, OrderMapper reads the
 * order's __typename and passes on to FragmentsMapper, which hands the order body to
 * OrderFragment's mapper. The response classes have final fields, and each caches its hashCode and
 * toString after the first call.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderSetPassengerCountMutation implements GraphQLOperation {
    /**
     * The literal is compacted before use: the regex \s followed by any run of spaces turns each
     * whitespace character plus the indentation after it into one space, so {\n  orderUpdate
     * becomes { orderUpdate. The fragments after the mutation list every field selected for an
     * order, including places, payment method, driver, vehicle, services and money amounts.
     */
    public static final String QUERY_DOCUMENT = "mutation OrderSetPassengerCountMutation($id: ID!, $passengerCount: Int) {\n  orderUpdate(id: $id, passengerCount: $passengerCount) {\n    __typename\n    order {\n      __typename\n      ...OrderFragment\n    }\n    error\n  }\n}\nfragment OrderFragment on Order {\n  __typename\n  id\n  status\n  mode\n  pickup {\n    __typename\n    ...PlaceFragment\n  }\n  dropoff {\n    __typename\n    ...PlaceFragment\n  }\n  note\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n  passengerCount\n  extras {\n    __typename\n    ...ExtraFragment\n  }\n  driver {\n    __typename\n    ...DriverFragment\n  }\n  vehicle {\n    __typename\n    ...VehicleFragment\n  }\n  services {\n    __typename\n    ...ServiceFragment\n  }\n  serviceId\n  polyline\n  fare {\n    __typename\n    ...MoneyFragment\n  }\n  fixedFare {\n    __typename\n    ...MoneyFragment\n  }\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  finishTs\n  startTs\n  rating\n  arrivalEstimate\n  paymentFailed\n  paymentError\n  clientSecret\n  paymentMethodId\n  suggestStoreRating\n  version\n}\nfragment PlaceFragment on Place {\n  __typename\n  id\n  name\n  region\n  location {\n    __typename\n    ...LocationFragment\n  }\n}\nfragment LocationFragment on Location {\n  __typename\n  latitude\n  longitude\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}\nfragment ExtraFragment on Extra {\n  __typename\n  key\n  name\n}\nfragment DriverFragment on Driver {\n  __typename\n  avatarUrl\n  location {\n    __typename\n    ...LocationFragment\n  }\n  bearing\n  name\n  rating\n  mobile\n}\nfragment VehicleFragment on Vehicle {\n  __typename\n  description\n  licensePlate\n}\nfragment ServiceFragment on Service {\n  __typename\n  id\n  name\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  originalFareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  pickupDurationEstimate\n}\nfragment MoneyFragment on Money {\n  __typename\n  amount\n  currency\n  symbol\n}".replaceAll(
            "\\s *",
            " ");
    /**
     * A single shared anonymous OperationName, returned by name().
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "OrderSetPassengerCountMutation";
        }
    };
    /**
     * Built once in the constructor and returned by variables(), so the marshaller and valueMap
     * read the same id and passenger count.
     */
    public final Variables variables;

    /**
     * Response object for the order inside orderUpdate: its __typename plus the OrderFragment
     * spread, kept in a separate Fragments holder.
     */
    public static final class Order {
        /**
         * OrderMapper reads only index 0, as the non-optional __typename string.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", false, Collections.emptyList())};
        /**
         * Lazily filled caches for toString and hashCode. transient keeps them out of Java
         * serialization, and volatile makes a stored value visible to other threads. Concurrent
         * first calls may both compute, but they store the same value because the fields are
         * final.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCodeValue;
        public transient volatile boolean $hashCode;
        public final String typename;
        public final Fragments fragments;

        public Order(String typename, Fragments fragments) {
            // Only typename is checked here; equals and hashCode dereference fragments as well, so
            // callers must pass a non-null one.
            Assertions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Order)) {
                return false;
            }
            Order order = (Order) obj;
            if (!(this.typename.equals(order.typename) && this.fragments.equals(order.fragments))) {
                equal = false;
            }
            return equal;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCode) {
                // XOR typename's hash with 1000003, multiply by 1000003, then XOR in the
                // fragments' hash. The $hashCode flag, not a zero value, marks the cache as
                // filled, so a real hash of 0 is still cached.
                this.$hashCodeValue = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = StringUtils.newBuilder("Order{__typename=").append(this.typename).append(", fragments=").append(this.fragments).append("}").toString();
            }
            return this.$toString;
        }

        /**
         * Creates its fragments mapper once and reuses it for every order this mapper reads.
         */
        public static final class OrderMapper implements FieldMapper<Order> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final Order map(ResponseReader responseReader) {
                RealResponseReader reader = (RealResponseReader) responseReader;
                // Reads __typename first, then passes the same reader on, so the fragment fields
                // come from the same response object.
                return new Order(reader.readString(Order.RESPONSE_FIELDS[0]), this.fragmentsMapper.map(reader));
            }
        }

        /**
         * Holds the OrderFragment that the order selection spreads in; the constructor requires it
         * to be non-null.
         */
        public static final class Fragments {
            public transient volatile String $toString;
            public transient volatile int $hashCodeValue;
            public transient volatile boolean $hashCode;
            public final OrderFragment orderFragment;

            public Fragments(OrderFragment orderFragment) {
                Assertions.checkNotNull(orderFragment, "orderFragment == null");
                this.orderFragment = orderFragment;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.orderFragment.equals(((Fragments) obj).orderFragment);
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCode) {
                    // Single-field form of the same chain: 1000003 XOR the fragment's hash.
                    this.$hashCodeValue = 1000003 ^ this.orderFragment.hashCode();
                    this.$hashCode = true;
                }
                return this.$hashCodeValue;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    this.$toString = StringUtils.newBuilder("Fragments{orderFragment=").append(this.orderFragment).append("}").toString();
                }
                return this.$toString;
            }

            public static final class FragmentsMapper implements FieldMapper<Fragments> {
                /**
                 * One fragment field, conditioned on the type name Order.
                 */
                public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forFragment(Arrays.asList(new ResponseField.PossibleTypes[]{((ResponseField.PossibleTypes) null).forTypes(new String[]{"Order"})}))};
                public final OrderFragment.OrderFragmentMapper orderFragmentMapper = new OrderFragment.OrderFragmentMapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    ResponseField field = RESPONSE_FIELDS[0];
                    // Adapts orderFragmentMapper to the ObjectReader callback that readFragment
                    // takes.
                    ResponseReader.ObjectReader objectReader = new ResponseReader.ObjectReader() {
                        @Override
                        public final Object read(ResponseReader reader) {
                            return FragmentsMapper.this.orderFragmentMapper.map(reader);
                        }
                    };
                    // readFragment returns Object, hence the cast; the result then goes through
                    // the Fragments constructor's null check.
                    OrderFragment orderFragment = (OrderFragment) ((RealResponseReader) responseReader).readFragment(field, objectReader);
                    return new Fragments(orderFragment);
                }
            }
        }
    }

    /**
     * Root of the parsed response, holding the orderUpdate field, which may be null.
     */
    public static final class Data implements Operation.Data {
        public static final ResponseField[] RESPONSE_FIELDS;
        public transient volatile String $toString;
        public transient volatile int $hashCodeValue;
        public transient volatile boolean $hashCode;
        public final OrderUpdate orderUpdate;

        public static final class DataMapper implements FieldMapper {
            public final OrderUpdate.OrderUpdateMapper orderUpdateMapper = new OrderUpdate.OrderUpdateMapper();

            @Override
            public final Object map(ResponseReader responseReader) {
                // Reads the single root field RESPONSE_FIELDS[0] and wraps the result, null
                // included, in Data.
                return new Data((OrderUpdate) ((RealResponseReader) responseReader).readObject(Data.RESPONSE_FIELDS[0], new OrderUpdateFieldReader(this)));
            }
        }

        static {
            // Builds the orderUpdate field descriptor once. Its argument map holds id and then
            // passengerCount, each as a map with kind Variable and a variableName naming the
            // operation variable.
            ResponseField[] responseFields = new ResponseField[1];
            Map arguments = new LinkedHashMap<>(2);
            arguments.put("id", MapBuilder.of(2, "kind", "Variable", "variableName", "id"));
            Map passengerCountArgument = new LinkedHashMap<>(2);
            passengerCountArgument.put("kind", "Variable");
            passengerCountArgument.put("variableName", "passengerCount");
            arguments.put("passengerCount", Collections.unmodifiableMap(passengerCountArgument));
            // The field is marked optional (true), which agrees with the null handling in equals
            // and hashCode.
            responseFields[0] = ResponseField.forObject("orderUpdate", "orderUpdate", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            RESPONSE_FIELDS = responseFields;
        }

        public Data(OrderUpdate orderUpdate) {
            this.orderUpdate = orderUpdate;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean equal = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            OrderUpdate otherOrderUpdate = ((Data) obj).orderUpdate;
            OrderUpdate ownOrderUpdate = this.orderUpdate;
            // Null-aware comparison: two Data objects whose orderUpdate is null are equal.
            if (ownOrderUpdate == null) {
                if (otherOrderUpdate != null) {
                    equal = false;
                }
            } else if (!ownOrderUpdate.equals(otherOrderUpdate)) {
                equal = false;
            }
            return equal;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCode) {
                OrderUpdate orderUpdate = this.orderUpdate;
                // A null orderUpdate hashes as 0, so the value is then 1000003 ^ 0 = 1000003.
                this.$hashCodeValue = 1000003 ^ (orderUpdate == null ? 0 : orderUpdate.hashCode());
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = StringUtils.newBuilder("Data{orderUpdate=").append(this.orderUpdate).append("}").toString();
            }
            return this.$toString;
        }
    }

    /**
     * Result of the orderUpdate mutation field: a non-null __typename, the updated order if
     * present, and an error string if present.
     */
    public static final class OrderUpdate {
        /**
         * Indices must agree with OrderUpdateMapper: 0 is the non-optional __typename, 1 the
         * optional order object without arguments, 2 the optional error string.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forObject("order", "order", null, true, Collections.emptyList()), ResponseField.forString("error", "error", true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCodeValue;
        public transient volatile boolean $hashCode;
        public final String typename;
        public final Order order;
        public final String error;

        public static final class OrderUpdateMapper implements FieldMapper<OrderUpdate> {
            public final Order.OrderMapper orderMapper = new Order.OrderMapper();

            @Override
            public final OrderUpdate map(ResponseReader responseReader) {
                ResponseField[] fields = OrderUpdate.RESPONSE_FIELDS;
                RealResponseReader reader = (RealResponseReader) responseReader;
                // Arguments are evaluated left to right, so fields 0, 1 and 2 are read in order.
                // The order object goes through an anonymous ObjectReader that delegates to the
                // shared orderMapper.
                return new OrderUpdate(reader.readString(fields[0]), (Order) reader.readObject(fields[1], new ResponseReader.ObjectReader() {
                    @Override
                    public final Object read(ResponseReader objectReader) {
                        return OrderUpdateMapper.this.orderMapper.map(objectReader);
                    }
                }), reader.readString(fields[2]));
            }
        }

        public OrderUpdate(String typename, Order order, String error) {
            Assertions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.order = order;
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            // equal becomes true only when typename, order and error all match; order and error
            // count as matching when both are null.
            boolean equal = false;
            if (obj == this) {
                return true;
            }
            if (obj instanceof OrderUpdate) {
                OrderUpdate orderUpdate = (OrderUpdate) obj;
                if (this.typename.equals(orderUpdate.typename)) {
                    Order order = this.order;
                    if (order != null ? order.equals(orderUpdate.order) : orderUpdate.order == null) {
                        String ownError = this.error;
                        String otherError = orderUpdate.error;
                        if (ownError == null) {
                            if (otherError == null) {
                                equal = true;
                            }
                        } else if (ownError.equals(otherError)) {
                            equal = true;
                        }
                        return equal;
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCode) {
                // Each step XORs in the next field's hash (0 for null) and multiplies by 1000003.
                // The last field, error, is only XORed in.
                int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
                Order order = this.order;
                int orderHash = (hash ^ (order == null ? 0 : order.hashCode())) * 1000003;
                String error = this.error;
                this.$hashCodeValue = orderHash ^ (error == null ? 0 : error.hashCode());
                this.$hashCode = true;
            }
            return this.$hashCodeValue;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                this.$toString = StringUtils.concat(StringUtils.newBuilder("OrderUpdate{__typename=").append(this.typename).append(", order=").append(this.order).append(", error="), this.error, "}");
            }
            return this.$toString;
        }
    }

    /**
     * Keeps the mutation's inputs in two forms: a valueMap for lookup and a marshaller that writes
     * them into the request.
     */
    public static final class Variables extends Operation.Variables {
        /**
         * Filled in the constructor with id first, then passengerCount. transient keeps it out of
         * Java serialization.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final String orderId;
        public final Input<Integer> passengerCount;

        public Variables(String orderId, Input<Integer> passengerCount) {
            this.orderId = orderId;
            this.passengerCount = passengerCount;
            this.valueMap.put("id", orderId);
            // Input.defined tells an absent value, which leaves the key out, from a supplied one.
            // A defined Input holding null still adds passengerCount with a null value.
            if (passengerCount.defined) {
                this.valueMap.put("passengerCount", passengerCount.value);
            }
        }

        @Override
        public final InputMarshaller marshaller() {
            // Each call returns a new marshaller that reads the outer Variables' final fields, so
            // it writes the same entries that valueMap holds.
            return new InputMarshaller() {
                @Override
                public final void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // The id is written as the ID custom scalar, matching the ID! type declared in
                    // the query.
                    inputFieldWriter.writeCustom("id", ScalarType.ID, Variables.this.orderId);
                    Input<Integer> input = Variables.this.passengerCount;
                    // Same rule as for valueMap: an undefined Input writes no passengerCount
                    // entry.
                    if (input.defined) {
                        inputFieldWriter.writeInt("passengerCount", input.value);
                    }
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Read-only view of the internal map; callers cannot change the variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Both arguments must be non-null. To leave the passenger count out, pass an Input whose
     * defined flag is false, not null.
     */
    public OrderSetPassengerCountMutation(String id, Input<Integer> passengerCount) {
        Assertions.checkNotNull(id, "id == null");
        Assertions.checkNotNull(passengerCount, "passengerCount == null");
        this.variables = new Variables(id, passengerCount);
    }

    /**
     * Returns a fixed identifier string for this operation, the same for any variables.
     */
    @Override
    public final String operationId() {
        return "cf83683960d3ca90f0e2a716f8b9529b7058631f09231e9f519ad971e806bea8";
    }

    @Override
    public final FieldMapper<Data> responseFieldMapper() {
        // Creates a new DataMapper, with its own nested mappers, on each call.
        return new Data.DataMapper();
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Returns the parsed data unchanged, cast to this operation's Data; any other Data type
        // throws ClassCastException.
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
}
