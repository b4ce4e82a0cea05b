/*
 * Describes a GraphQL query that fetches one order and all its nested fragments by an optional ID,
 * and maps the response into immutable value objects. The client sends queryDocument() with the
 * values from Variables, then runs mapper() on the reply. DataMapper reads the nullable order
 * field, OrderMapper reads its __typename, and FragmentsMapper reads the OrderFragment fields
 * declared for type Order. Each value class caches its hashCode and toString in volatile fields on
 * first use; this holds only because every field they derive from is final.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderQuery implements Query {
    /**
     * The regex is a whitespace character followed by any number of spaces, so each run collapses
     * to one space. For example, "\n    __typename" becomes " __typename", giving a single-line
     * document.
     */
    public static final String QUERY = "query OrderQuery($id: ID) {\n  order(id: $id) {\n    __typename\n    ...OrderFragment\n  }\n}\nfragment OrderFragment on Order {\n  __typename\n  id\n  status\n  mode\n  pickup {\n    __typename\n    ...PlaceFragment\n  }\n  dropoff {\n    __typename\n    ...PlaceFragment\n  }\n  note\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n  passengerCount\n  extras {\n    __typename\n    ...ExtraFragment\n  }\n  driver {\n    __typename\n    ...DriverFragment\n  }\n  vehicle {\n    __typename\n    ...VehicleFragment\n  }\n  services {\n    __typename\n    ...ServiceFragment\n  }\n  serviceId\n  polyline\n  fare {\n    __typename\n    ...MoneyFragment\n  }\n  fixedFare {\n    __typename\n    ...MoneyFragment\n  }\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  finishTs\n  startTs\n  rating\n  arrivalEstimate\n  paymentFailed\n  paymentError\n  clientSecret\n  paymentMethodId\n  suggestStoreRating\n  version\n}\nfragment PlaceFragment on Place {\n  __typename\n  id\n  name\n  region\n  location {\n    __typename\n    ...LocationFragment\n  }\n}\nfragment LocationFragment on Location {\n  __typename\n  latitude\n  longitude\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}\nfragment ExtraFragment on Extra {\n  __typename\n  key\n  name\n}\nfragment DriverFragment on Driver {\n  __typename\n  avatarUrl\n  location {\n    __typename\n    ...LocationFragment\n  }\n  bearing\n  name\n  rating\n  mobile\n}\nfragment VehicleFragment on Vehicle {\n  __typename\n  description\n  licensePlate\n}\nfragment ServiceFragment on Service {\n  __typename\n  id\n  name\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  originalFareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  pickupDurationEstimate\n}\nfragment MoneyFragment on Money {\n  __typename\n  amount\n  currency\n  symbol\n}".replaceAll("\\s *", " ");
    /**
     * One shared anonymous instance, returned by name() for every query object.
     */
    public static final OperationName OPERATION = new OperationName() {

        @Override
        public final String name() {
            return "OrderQuery";
        }
    };
    /** The document as the order subscription passes it for its initial query over the socket. */
    public static final String OPERATION_NAME = QUERY;
    /**
     * Built once in the constructor and returned by variablesHolder(), so the id cannot change
     * after construction.
     */
    public final Variables variables;

    /**
     * The Input wrapper itself must be non-null. An Input that is not defined is accepted and
     * simply produces no id variable.
     */
    public OrderQuery(Input<String> id) {
        Utils.checkNotNull(id, "id == null");
        this.variables = new Variables(id);
    }

    @Override
    public final String operationId() {
        return "77e021bb097d71bdc4fee6cdc3cff1451e4e37de6ca7461989e96dfcb577525a";
    }

    @Override
    public final ResponseFieldMapper<Data> mapper() {
        // A fresh DataMapper is returned on each call. It owns its own OrderMapper chain, so
        // mappers are not shared between calls.
        return new Data.DataMapper();
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // The cast is unchecked at compile time; data of any other Operation.Data type fails with
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public final String queryDocument() {
        return QUERY;
    }

    @Override
    public final Operation.Variables variablesHolder() {
        return this.variables;
    }

    @Override
    public final OperationName name() {
        return OPERATION;
    }

    /**
     * Top-level response object holding the single, possibly null, order field. The cache fields
     * are transient, so a deserialized copy recomputes its hash and string.
     */
    public static final class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        public final Order2 order;
        public transient volatile String cachedString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        static {
            // FIELDS[0] describes the order field. Its id argument refers to the operation
            // variable named id, the true flag marks the field optional, and the empty list means
            // no conditions.
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            arguments.put("id", MapBuilder.mapOf(2, "kind", "Variable", "variableName", "id"));
            fields[0] = ResponseField.forObject("order", "order", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(Order2 order) {
            this.order = order;
        }

        @Override
        public final boolean equals(Object obj) {
            // Two Data objects are equal when both orders are null or when order.equals agrees.
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data data = (Data) obj;
            if (this.order == null) {
                if (data.order != null) {
                    z = false;
                }
            } else {
                z = this.order.equals(data.order);
            }
            return z;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Example: a null order hashes to 0 ^ 1000003 = 1000003.
                this.cachedHashCode = (this.order == null ? 0 : this.order.hashCode()) ^ 1000003;
                // The flag is written after the value. Both are volatile, so a thread that reads
                // true also sees the stored hash. Racing threads may compute it twice but get the
                // same result.
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public final String toString() {
            if (this.cachedString == null) {
                // Concurrent callers may each build the string; the results are equal, so
                // whichever write wins is fine.
                this.cachedString = "Data{order=" + this.order + "}";
            }
            return this.cachedString;
        }

        public static final class DataMapper implements ResponseFieldMapper {
            public final Order2.OrderMapper orderMapper = new Order2.OrderMapper();

            @Override
            public final Object map(ResponseReader responseReader) {
                // Casts to RealResponseReader, so any other ResponseReader implementation fails
                // here. The nested object is handed to the shared OrderMapper through the
                // callback.
                return new Data((Order2) ((RealResponseReader) responseReader).readObject(Data.FIELDS[0], new ResponseReader.ObjectReader() {
                    @Override
                    public final Object read(ResponseReader responseReader2) {
                        return orderMapper.map(responseReader2);
                    }
                }));
            }
        }
    }

    public static final class Order2 {
        /**
         * Both entries describe __typename, and OrderMapper reads only FIELDS[0].
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", false, Collections.emptyList())};
        public final Fragments fragments;
        public final String typename;
        public transient volatile String cachedString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Order2(String typename, Fragments fragments) {
            // typename is required, while fragments is stored without a check. equals, hashCode
            // and toString all use it.
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Order2)) {
                return false;
            }
            Order2 order = (Order2) obj;
            // Compares typename first and then fragments, dereferencing both on this side.
            return this.typename.equals(order.typename) && this.fragments.equals(order.fragments);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Example of the combine step: take typename.hashCode() ^ 1000003, multiply by
                // 1000003 with int overflow wrapping, then XOR in the fragments hash.
                this.cachedHashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public final String toString() {
            if (this.cachedString == null) {
                this.cachedString = "Order{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }
            return this.cachedString;
        }

        public static final class OrderMapper implements ResponseFieldMapper<Order2> {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

            @Override
            public final Order2 map(ResponseReader responseReader) {
                // __typename is read first, then the same reader is passed on so the fragment
                // fields come from the same response object.
                RealResponseReader reader = (RealResponseReader) responseReader;
                String typename = reader.readString(Order2.FIELDS[0]);
                Fragments fragments = this.fragmentsMapper.map(reader);
                return new Order2(typename, fragments);
            }
        }

        public static final class Fragments {
            public final OrderFragment orderFragment;
            public transient volatile String cachedString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public Fragments(OrderFragment orderFragment) {
                // orderFragment is required, which lets equals, hashCode and toString use it
                // without null checks.
                Utils.checkNotNull(orderFragment, "orderFragment == null");
                this.orderFragment = orderFragment;
            }

            @Override // java.lang.Object
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Fragments)) {
                    return false;
                }
                return this.orderFragment.equals(((Fragments) obj).orderFragment);
            }

            @Override // java.lang.Object
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    // Same scheme as Data: the fragment hash XOR 1000003.
                    this.cachedHashCode = this.orderFragment.hashCode() ^ 1000003;
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public final String toString() {
                if (this.cachedString == null) {
                    this.cachedString = "Fragments{orderFragment=" + this.orderFragment + "}";
                }
                return this.cachedString;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * The single fragment entry applies only to objects whose type is Order.
                 */
                public static final ResponseField[] FRAGMENT_TYPES = {ResponseField.forFragment(Arrays.asList(new ResponseField.PossibleTypes[]{ResponseField.PossibleTypes.forTypes(new String[]{"Order"})}))};
                public final OrderFragment.Mapper orderFragmentMapper = new OrderFragment.Mapper();

                @Override
                public final Fragments map(ResponseReader responseReader) {
                    // The callback delegates to OrderFragment.Mapper. The result is cast to
                    // OrderFragment and then required non-null by the Fragments constructor.
                    OrderFragment orderFragment = (OrderFragment) ((RealResponseReader) responseReader).readFragment(FRAGMENT_TYPES[0], new ResponseReader.ObjectReader() {
                        @Override
                        public final Object read(ResponseReader responseReader2) {
                            return orderFragmentMapper.map(responseReader2);
                        }
                    });
                    return new Fragments(orderFragment);
                }
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Keeps the original Input so marshal can tell an undefined id from a defined one, whose
         * value may still be null.
         */
        public final Input<String> idInput;
        /**
         * Holds only the defined variables, in insertion order. Being transient, it is skipped by
         * Java serialization.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<String> id) {
            this.idInput = id;
            // A defined Input with a null value still adds an id entry mapped to null; an
            // undefined one adds nothing.
            if (id.defined) {
                this.valueMap.put("id", id.value);
            }
        }

        @Override
        public final InputMarshaller marshaller() {
            return new InputMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Writes id only when it is defined, so an undefined id is left out of the
                    // request entirely while a defined null is written as null.
                    if (Variables.this.idInput.defined) {
                        writer.writeCustom("id", CustomType.ID, Variables.this.idInput.value != null ? Variables.this.idInput.value : null);
                    }
                }
            };
        }

        @Override
        public final Map<String, Object> variableValues() {
            // A read-only view of the live map: callers cannot add variables through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
