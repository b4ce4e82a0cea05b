/*
 * Describes a GraphQL mutation that sets an order's payment card and billing unit, and maps the
 * response into immutable value objects. The constructor puts the three arguments into Variables,
 * which exposes them as a map and also writes them through an InputMarshaller; both views leave
 * out an undefined optional argument. QUERY, operationId and OPERATION identify the request. On
 * the way back, Data.Mapper reads orderUpdate, OrderUpdate.Mapper reads typename, order and error,
 * Order2.Mapper reads typename and then the Order fragment, and Fragments.Mapper hands that
 * fragment to OrderFragment.Mapper. Each value class computes its hash code and string form on
 * first use and caches them.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderSetPaymentMethodMutation implements GraphQLOperation {
    /**
     * The regex replaces one whitespace character and the spaces after it with a single space, so
     * each newline and its indentation collapse: "{\n    __typename" becomes "{ __typename".
     */
    public static final String QUERY = "mutation OrderSetPaymentMethodMutation($id: ID!, $paymentCardId: ID, $billingUnitId: ID) {\n  orderUpdate(id: $id, paymentCardId: $paymentCardId, billingUnitId: $billingUnitId) {\n    __typename\n    order {\n      __typename\n      ...OrderFragment\n    }\n    error\n  }\n}\nfragment OrderFragment on Order {\n  __typename\n  id\n  status\n  mode\n  pickup {\n    __typename\n    ...PlaceFragment\n  }\n  dropoff {\n    __typename\n    ...PlaceFragment\n  }\n  note\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n  passengerCount\n  extras {\n    __typename\n    ...ExtraFragment\n  }\n  driver {\n    __typename\n    ...DriverFragment\n  }\n  vehicle {\n    __typename\n    ...VehicleFragment\n  }\n  services {\n    __typename\n    ...ServiceFragment\n  }\n  serviceId\n  polyline\n  fare {\n    __typename\n    ...MoneyFragment\n  }\n  fixedFare {\n    __typename\n    ...MoneyFragment\n  }\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  finishTs\n  startTs\n  rating\n  arrivalEstimate\n  paymentFailed\n  paymentError\n  clientSecret\n  paymentMethodId\n  suggestStoreRating\n  version\n}\nfragment PlaceFragment on Place {\n  __typename\n  id\n  name\n  region\n  location {\n    __typename\n    ...LocationFragment\n  }\n}\nfragment LocationFragment on Location {\n  __typename\n  latitude\n  longitude\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}\nfragment ExtraFragment on Extra {\n  __typename\n  key\n  name\n}\nfragment DriverFragment on Driver {\n  __typename\n  avatarUrl\n  location {\n    __typename\n    ...LocationFragment\n  }\n  bearing\n  name\n  rating\n  mobile\n}\nfragment VehicleFragment on Vehicle {\n  __typename\n  description\n  licensePlate\n}\nfragment ServiceFragment on Service {\n  __typename\n  id\n  name\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  originalFareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  pickupDurationEstimate\n}\nfragment MoneyFragment on Money {\n  __typename\n  amount\n  currency\n  symbol\n}"
            .replaceAll("\\s *", " ");
    /**
     * A single constant name object shared by every instance; the name it returns matches the
     * operation name in QUERY.
     */
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public final String name() {
            return "OrderSetPaymentMethodMutation";
        }
    };
    /**
     * Built once in the constructor and returned by variables().
     */
    public final Variables variables;

    /**
     * The id is required; paymentCardId and billingUnitId are Input wrappers whose defined flag
     * decides whether each is sent, so the wrappers themselves must not be null.
     */
    public OrderSetPaymentMethodMutation(String str, Input<String> input, Input<String> input2) {
        Utils2.checkNotNull(str, "id == null");
        Utils2.checkNotNull(input, "paymentCardId == null");
        Utils2.checkNotNull(input2, "billingUnitId == null");
        this.variables = new Variables(str, input, input2);
    }

    @Override
    public final String operationId() {
        // A fixed identifier for this operation that does not vary with the variables.
        return "c5fbf0512e1b7359fc5b26468ce4da6e99d4cb5166907e0bff9c22417500adcb";
    }

    @Override
    public final String queryDocument() {
        return QUERY;
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Returns the same object cast to Data; any other Operation.Data implementation fails with
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // A new mapper chain is created on each call: Data.Mapper creates OrderUpdate.Mapper,
        // which creates Order2.Mapper, and so on down to OrderFragment.Mapper.
        return new Data.Mapper();
    }

    @Override
    public final OperationName name() {
        return OPERATION;
    }

    /**
     * Holds the operation's three arguments and exposes them both as a map and through a
     * marshaller; both views omit an undefined Input.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<String> billingUnitId;
        public final String id;
        public final Input<String> paymentCardId;
        /**
         * Insertion-ordered, so entries come out as id, paymentCardId, billingUnitId; being
         * transient, the map is skipped by Java serialization.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();

        public Variables(String str, Input<String> input, Input<String> input2) {
            this.id = str;
            this.paymentCardId = input;
            this.billingUnitId = input2;
            this.valueMap.put("id", str);
            // Only a defined Input adds a key, and a defined Input with a null value adds a key
            // mapped to null, so an omitted argument and an explicit null stay distinct.
            if (input.defined) {
                this.valueMap.put("paymentCardId", input.value);
            }
            if (input2.defined) {
                this.valueMap.put("billingUnitId", input2.value);
            }
        }

        @Override
        public final InputMarshaller marshaller() {
            return new InputMarshaller() {
                @Override
                public final void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // All three arguments use the ID scalar type, matching their ID declarations
                    // in QUERY; id is always written, and a defined Input holding null is written
                    // as null.
                    ScalarType scalarType = ScalarType.ID;
                    inputFieldWriter.writeCustom("id", scalarType, Variables.this.id);
                    if (Variables.this.paymentCardId.defined) {
                        String str = Variables.this.paymentCardId.value;
                        inputFieldWriter.writeCustom("paymentCardId", scalarType, str != null ? str : null);
                    }
                    if (Variables.this.billingUnitId.defined) {
                        String str2 = Variables.this.billingUnitId.value;
                        inputFieldWriter.writeCustom("billingUnitId", scalarType, str2 != null ? str2 : null);
                    }
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot add or remove arguments through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class OrderUpdate {
        /**
         * Mapper.read reads these by position: 0 is __typename, 1 is order, 2 is error.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forObject("order", "order", null, true, Collections.emptyList()), ResponseField.forString("error", "error", true, Collections.emptyList())};
        public final String error;
        public final Order2 order;
        public final String typename;
        /**
         * Caches for toString and hashCode; because they are transient, a deserialized copy starts
         * uncached.
         */
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        /**
         * Only the typename is required; order and error may be null, and equals and hashCode
         * handle null as a value.
         */
        public OrderUpdate(String str, Order2 order2, String str2) {
            Utils2.checkNotNull(str, "__typename == null");
            this.typename = str;
            this.order = order2;
            this.error = str2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof OrderUpdate) {
                OrderUpdate orderUpdate = (OrderUpdate) obj;
                if (this.typename.equals(orderUpdate.typename)) {
                    Order2 order2 = this.order;
                    Order2 order22 = orderUpdate.order;
                    if (order2 == null ? order22 == null : order2.equals(order22)) {
                        String str = this.error;
                        String str2 = orderUpdate.error;
                        if (str == null ? str2 == null : str.equals(str2)) {
                            return true;
                        }
                    }
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The cache is written before the flag and both are volatile, so a thread that sees
            // the flag also sees the value; concurrent first calls may each compute it, with the
            // same result.
            if (!this.hashCodeComputed) {
                // With typename hash t, order hash o and a null error, the result is ((t ^
                // 1000003) * 1000003 ^ o) * 1000003, since a null field contributes 0; the int
                // products wrap on overflow.
                int hashCode = (this.typename.hashCode() ^ 1000003) * 1000003;
                Order2 order2 = this.order;
                int hashCode2 = (hashCode ^ (order2 == null ? 0 : order2.hashCode())) * 1000003;
                String str = this.error;
                this.hashCodeCache = hashCode2 ^ (str != null ? str.hashCode() : 0);
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = TextUtil.appendAndFinish(TextUtil.startBuilder("OrderUpdate{__typename=").append(this.typename).append(", order=").append(this.order).append(", error="), this.error, "}");
            }
            return this.toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<OrderUpdate> {
            public final Order2.Mapper orderMapper = new Order2.Mapper();

            @Override
            public final OrderUpdate read(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = OrderUpdate.FIELDS;
                ResponseField typenameField = responseFieldArr[0];
                // The reader must be a RealResponseReader, or the cast throws.
                RealResponseReader realResponseReader = (RealResponseReader) responseReader;
                String readString = realResponseReader.readString(typenameField);
                // The nested order object is read through an anonymous FieldReader that delegates
                // to this mapper's orderMapper.
                Order2 order2 = (Order2) realResponseReader.readObject(responseFieldArr[1], new ResponseReader.FieldReader() {
                    @Override
                    public final Object read(ResponseReader responseReader2) {
                        return Mapper.this.orderMapper.read(responseReader2);
                    }
                });
                String error = realResponseReader.readString(responseFieldArr[2]);
                return new OrderUpdate(readString, order2, error);
            }
        }
    }

    public static final class Order2 {
        /**
         * Mapper.read uses only the first entry.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", false, Collections.emptyList())};
        public final Fragments fragments;
        public final String typename;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;

        /**
         * Wraps the Order fragment, which is read from the same response level as __typename; the
         * constructor rejects a null fragment.
         */
        public static final class Fragments {
            public final OrderFragment orderFragment;
            public transient volatile String toStringCache;
            public transient volatile int hashCodeCache;
            public transient volatile boolean hashCodeComputed;

            public Fragments(OrderFragment orderFragment) {
                Utils2.checkNotNull(orderFragment, "orderFragment == null");
                this.orderFragment = orderFragment;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    return this.orderFragment.equals(((Fragments) obj).orderFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    // A fragment hash of 0 gives 1000003.
                    this.hashCodeCache = this.orderFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.hashCodeCache;
            }

            @Override
            public final String toString() {
                if (this.toStringCache == null) {
                    this.toStringCache = TextUtil.startBuilder("Fragments{orderFragment=").append(this.orderFragment).append("}").toString();
                }
                return this.toStringCache;
            }

            public static final class Mapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A single inline-fragment field conditioned on the Order type, which read passes
                 * to readFragment.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forInlineFragment(Arrays.asList(new ResponseField.Condition[]{((ResponseField.Condition) null).typeCondition(new String[]{"Order"})}))};
                public final OrderFragment.Mapper orderFragmentMapper = new OrderFragment.Mapper();

                @Override
                public final Fragments read(ResponseReader responseReader) {
                    ResponseField fragmentField = FIELDS[0];
                    ResponseReader.FieldReader fieldReader = new ResponseReader.FieldReader() {
                        @Override
                        public final Object read(ResponseReader responseReader2) {
                            return Mapper.this.orderFragmentMapper.read(responseReader2);
                        }
                    };
                    // readFragment runs the FieldReader, which delegates to orderFragmentMapper; a
                    // null result is rejected by the Fragments constructor.
                    OrderFragment orderFragment = (OrderFragment) ((RealResponseReader) responseReader).readFragment(fragmentField, fieldReader);
                    return new Fragments(orderFragment);
                }
            }
        }

        public Order2(String str, Fragments fragments) {
            Utils2.checkNotNull(str, "__typename == null");
            this.typename = str;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Order2) {
                Order2 order2 = (Order2) obj;
                if (this.typename.equals(order2.typename) && this.fragments.equals(order2.fragments)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Same scheme as OrderUpdate with two fields: ((t ^ 1000003) * 1000003) ^ f, where
                // t and f are the typename and fragments hashes.
                this.hashCodeCache = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = TextUtil.startBuilder("Order{__typename=").append(this.typename).append(", fragments=").append(this.fragments).append("}").toString();
            }
            return this.toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper<Order2> {
            public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

            @Override
            public final Order2 read(ResponseReader responseReader) {
                ResponseField typenameField = Order2.FIELDS[0];
                RealResponseReader realResponseReader = (RealResponseReader) responseReader;
                String readString = realResponseReader.readString(typenameField);
                // Fragments are read from the same reader, not from a nested field, because the
                // fragment's fields sit beside __typename in the order object.
                Fragments fragments = this.fragmentsMapper.read(realResponseReader);
                return new Order2(readString, fragments);
            }
        }
    }

    public static final class Data implements Operation.Data {
        /**
         * Holds one entry describing the orderUpdate field and its arguments, set in the static
         * block below.
         */
        public static final ResponseField[] FIELDS;
        public transient volatile String toStringCache;
        public transient volatile int hashCodeCache;
        public transient volatile boolean hashCodeComputed;
        public final OrderUpdate orderUpdate;

        static {
            ResponseField[] responseFieldArr = new ResponseField[1];
            // Each orderUpdate argument maps to a kind/variableName pair naming the operation
            // variable it takes its value from, matching orderUpdate(id: $id, paymentCardId:
            // $paymentCardId, billingUnitId: $billingUnitId) in QUERY; the LinkedHashMap keeps
            // that argument order.
            Map linkedHashMap = new LinkedHashMap<>(3);
            linkedHashMap.put("id", MapUtil.unmodifiableMapOf(2, "kind", "Variable", "variableName", "id"));
            // The paymentCardId entry is assembled by hand but holds the same two keys as the
            // other entries.
            Map linkedHashMap2 = new LinkedHashMap<>(2);
            linkedHashMap2.put("kind", "Variable");
            linkedHashMap2.put("variableName", "paymentCardId");
            linkedHashMap.put("paymentCardId", Collections.unmodifiableMap(linkedHashMap2));
            linkedHashMap.put("billingUnitId", MapUtil.unmodifiableMapOf(2, "kind", "Variable", "variableName", "billingUnitId"));
            responseFieldArr[0] = ResponseField.forObject("orderUpdate", "orderUpdate", Collections.unmodifiableMap(linkedHashMap), true, Collections.emptyList());
            FIELDS = responseFieldArr;
        }

        /**
         * orderUpdate may be null; equals and hashCode handle that case.
         */
        public Data(OrderUpdate orderUpdate) {
            this.orderUpdate = orderUpdate;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                OrderUpdate orderUpdate = this.orderUpdate;
                OrderUpdate orderUpdate2 = ((Data) obj).orderUpdate;
                if (orderUpdate == null ? orderUpdate2 == null : orderUpdate.equals(orderUpdate2)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                OrderUpdate orderUpdate = this.orderUpdate;
                // A null orderUpdate gives 0 ^ 1000003 = 1000003.
                this.hashCodeCache = (orderUpdate == null ? 0 : orderUpdate.hashCode()) ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCodeCache;
        }

        @Override
        public final String toString() {
            if (this.toStringCache == null) {
                this.toStringCache = TextUtil.startBuilder("Data{orderUpdate=").append(this.orderUpdate).append("}").toString();
            }
            return this.toStringCache;
        }

        public static final class Mapper implements ResponseFieldMapper {
            public final OrderUpdate.Mapper orderUpdateMapper = new OrderUpdate.Mapper();

            @Override
            public final Object read(ResponseReader responseReader) {
                ResponseField orderUpdateField = Data.FIELDS[0];
                // OrderUpdateFieldReader receives this mapper so that readObject can hand it the
                // nested orderUpdate object.
                OrderUpdateFieldReader fieldReader = new OrderUpdateFieldReader(this);
                OrderUpdate orderUpdate = (OrderUpdate) ((RealResponseReader) responseReader).readObject(orderUpdateField, fieldReader);
                return new Data(orderUpdate);
            }
        }
    }
}
