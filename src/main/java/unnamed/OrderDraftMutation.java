/*
 * Builds a GraphQL mutation that drafts an order from a mode and pickup and dropoff places, and
 * maps the response into immutable value objects. The constructor checks the three inputs and
 * stores them in Variables, which offers them both as a read-only map and as a marshaller for the
 * request. Parsing runs top down: DataMapper reads orderDraft, OrderDraftMapper reads __typename,
 * order and error, and OrderMapper reads the order's typename and hands the same reader to
 * FragmentsMapper, which reads the Order fragment. Every value class caches toString and hashCode
 * in volatile fields on first use.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderDraftMutation implements GraphQLOperation {
    /**
     * replaceAll("\\s *", " ") swaps each whitespace character plus the spaces after it for one
     * space, so "{\n    __typename" becomes "{ __typename" and the whole document ends up on a
     * single line.
     */
    public static final String QUERY_DOCUMENT = "mutation OrderDraft($mode: String!, $pickup: PlaceAttributes!, $dropoff: PlaceAttributes!) {\n  orderDraft(mode: $mode, pickup: $pickup, dropoff: $dropoff) {\n    __typename\n    order {\n      __typename\n      ...OrderFragment\n    }\n    error\n  }\n}\nfragment OrderFragment on Order {\n  __typename\n  id\n  status\n  mode\n  pickup {\n    __typename\n    ...PlaceFragment\n  }\n  dropoff {\n    __typename\n    ...PlaceFragment\n  }\n  note\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n  passengerCount\n  extras {\n    __typename\n    ...ExtraFragment\n  }\n  driver {\n    __typename\n    ...DriverFragment\n  }\n  vehicle {\n    __typename\n    ...VehicleFragment\n  }\n  services {\n    __typename\n    ...ServiceFragment\n  }\n  serviceId\n  polyline\n  fare {\n    __typename\n    ...MoneyFragment\n  }\n  fixedFare {\n    __typename\n    ...MoneyFragment\n  }\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  finishTs\n  startTs\n  rating\n  arrivalEstimate\n  paymentFailed\n  paymentError\n  clientSecret\n  paymentMethodId\n  suggestStoreRating\n  version\n}\nfragment PlaceFragment on Place {\n  __typename\n  id\n  name\n  region\n  location {\n    __typename\n    ...LocationFragment\n  }\n}\nfragment LocationFragment on Location {\n  __typename\n  latitude\n  longitude\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}\nfragment ExtraFragment on Extra {\n  __typename\n  key\n  name\n}\nfragment DriverFragment on Driver {\n  __typename\n  avatarUrl\n  location {\n    __typename\n    ...LocationFragment\n  }\n  bearing\n  name\n  rating\n  mobile\n}\nfragment VehicleFragment on Vehicle {\n  __typename\n  description\n  licensePlate\n}\nfragment ServiceFragment on Service {\n  __typename\n  id\n  name\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  originalFareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  pickupDurationEstimate\n}\nfragment MoneyFragment on Money {\n  __typename\n  amount\n  currency\n  symbol\n}".replaceAll("\\s *", " ");
    /**
     * name() always returns this one shared instance, whose name is the fixed string OrderDraft.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "OrderDraft";
        }
    };
    public final Variables variables;

    public OrderDraftMutation(String mode, PlaceAttributes pickup, PlaceAttributes dropoff) {
        // All three inputs are required; each is checked, with a message naming it, before
        // Variables is built.
        Utils2.checkNotNull(mode, "mode == null");
        Utils2.checkNotNull(pickup, "pickup == null");
        Utils2.checkNotNull(dropoff, "dropoff == null");
        this.variables = new Variables(mode, pickup, dropoff);
    }

    /**
     * Returns a fixed 64-digit hex identifier that is the same for every instance, whatever the
     * variables.
     */
    @Override
    public final String operationId() {
        return "905e3d0ba2c47aa5a722cdd64b5612abb22c99f21a826ffa2ebfe8d54e4c88cb";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    /**
     * A Data argument comes back unchanged; any other Operation.a makes the cast throw
     * ClassCastException.
     */
    @Override
    public final Object wrapData(Operation.a data) {
        return (Data) data;
    }

    @Override
    public final Operation.b variables() {
        return this.variables;
    }

    /**
     * Each call creates a fresh DataMapper, and with it a new chain of nested mappers.
     */
    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Holds the three inputs twice: as fields that the marshaller reads, and in valueMap in the
     * order mode, pickup, dropoff for b(). valueMap is transient, so Java serialization skips it.
     */
    public static final class Variables extends Operation.b {
        public final transient LinkedHashMap valueMap = new LinkedHashMap<>();
        public final PlaceAttributes dropoff;
        public final String mode;
        public final PlaceAttributes pickup;

        /**
         * Stores the values as given, with no null checks of its own.
         */
        public Variables(String mode, PlaceAttributes pickup, PlaceAttributes dropoff) {
            this.mode = mode;
            this.pickup = pickup;
            this.dropoff = dropoff;
            this.valueMap.put("mode", mode);
            this.valueMap.put("pickup", pickup);
            this.valueMap.put("dropoff", dropoff);
        }

        /**
         * Callers get a read-only view; put or remove on it throws UnsupportedOperationException,
         * while the view still reflects valueMap.
         */
        @Override
        public final Map<String, Object> b() {
            return Collections.unmodifiableMap(this.valueMap);
        }

        /**
         * Each call returns a new marshaller. It writes mode with a, and writes each place with c
         * after wrapping it in a PlaceAttributesMarshaller, reading the fields of this Variables
         * instance.
         */
        @Override
        public final InputMarshaller a() {
            return new InputMarshaller() {
                @Override
                public final void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    inputFieldWriter.a("mode", Variables.this.mode);
                    inputFieldWriter.c("pickup", new PlaceAttributesMarshaller(Variables.this.pickup));
                    inputFieldWriter.c("dropoff", new PlaceAttributesMarshaller(Variables.this.dropoff));
                }
            };
        }
    }

    /**
     * Root of the response; orderDraft may be null, and equals and hashCode allow for that.
     */
    public static final class Data implements Operation.a {
        public static final ResponseField[] $responseFields;
        public final OrderDraft orderDraft;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // Describes the single root field orderDraft. Each of its three arguments maps to a
            // {kind: Variable, variableName: ...} entry naming the operation variable of the same
            // name. The pickup entry is built by hand but has the same two keys as the others.
            ResponseField[] fields = new ResponseField[1];
            Map arguments = new LinkedHashMap<>(3);
            arguments.put("mode", MapBuilder.unmodifiableOf(2, "kind", "Variable", "variableName", "mode"));
            Map pickupArgument = new LinkedHashMap<>(2);
            pickupArgument.put("kind", "Variable");
            pickupArgument.put("variableName", "pickup");
            arguments.put("pickup", Collections.unmodifiableMap(pickupArgument));
            arguments.put("dropoff", MapBuilder.unmodifiableOf(2, "kind", "Variable", "variableName", "dropoff"));
            fields[0] = ResponseField.g("orderDraft", "orderDraft", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            $responseFields = fields;
        }

        public Data(OrderDraft orderDraft) {
            this.orderDraft = orderDraft;
        }

        @Override
        public final String toString() {
            // The text is built on the first call and cached in $toString; the fields are final,
            // so later calls return the same text.
            if (this.$toString == null) {
                StringBuilder builder = StringBuilders.create("Data{orderDraft=");
                builder.append(this.orderDraft);
                builder.append("}");
                this.$toString = builder.toString();
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            // Two Data are equal when their orderDraft values are equal or both null; a non-Data
            // object, including null, is never equal.
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                OrderDraft ownDraft = this.orderDraft;
                OrderDraft otherDraft = data.orderDraft;
                if (ownDraft != null) {
                    return ownDraft.equals(otherDraft);
                }
                if (otherDraft == null) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // The hash is computed once and cached. A null orderDraft counts as 0, giving 1000003
            // ^ 0 = 1000003.
            if (!this.$hashCodeMemoized) {
                int draftHash = 0;
                int hashCode = 1000003;
                OrderDraft ownDraft = this.orderDraft;
                if (ownDraft != null) {
                    draftHash = ownDraft.hashCode();
                }
                this.$hashCode = hashCode ^ draftHash;
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Entry point of parsing; orderDraftFieldMapper is built with the DataMapper, and the
         * mapper passes itself to OrderDraftFieldReader.
         */
        public static final class DataMapper implements ResponseFieldMapper {
            public final OrderDraft.OrderDraftMapper orderDraftFieldMapper = new OrderDraft.OrderDraftMapper();

            @Override
            public final Object a(ResponseReader responseReader) {
                // The cast requires the reader to be a ResponseReaderImpl; any other
                // ResponseReader throws ClassCastException.
                return new Data((OrderDraft) ((ResponseReaderImpl) responseReader).readObject(Data.$responseFields[0], new OrderDraftFieldReader(this)));
            }
        }
    }

    public static final class OrderDraft {
        /**
         * OrderDraftMapper reads these fields by index, so the order __typename, order, error must
         * match the reads there.
         */
        public static final ResponseField[] $responseFields = {ResponseField.h("__typename", "__typename", false, Collections.emptyList()), ResponseField.g("order", "order", null, true, Collections.emptyList()), ResponseField.h("error", "error", true, Collections.emptyList())};
        public final String error;
        public final Order order;
        public final String typename;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * Only the typename is checked; order and error may be null.
         */
        public OrderDraft(String typename, Order order, String error) {
            Utils2.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.order = order;
            this.error = error;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                StringBuilder builder = StringBuilders.create("OrderDraft{__typename=");
                builder.append(this.typename);
                builder.append(", order=");
                builder.append(this.order);
                builder.append(", error=");
                this.$toString = StringBuilders.finish(builder, this.error, "}");
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            // Fields are compared in turn: typename, then order, then error. order and error also
            // match when both are null.
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof OrderDraft) {
                OrderDraft orderDraft = (OrderDraft) obj;
                if (!this.typename.equals(orderDraft.typename)) {
                    return false;
                }
                Order ownOrder = this.order;
                // order matches when ownOrder.equals holds, or when both are null; the ternary
                // picks the null-safe branch.
                if (ownOrder != null ? !ownOrder.equals(orderDraft.order) : orderDraft.order != null) {
                    return false;
                }
                String ownError = this.error;
                String otherError = orderDraft.error;
                if (ownError != null) {
                    z = ownError.equals(otherError);
                } else if (otherError != null) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Each step XORs in one field's hash, with nulls counting as 0, and multiplies by
                // 1000003, letting int overflow wrap: ((typename ^ 1000003) * 1000003 ^ order) *
                // 1000003 ^ error.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.order == null ? 0 : this.order.hashCode())) * 1000003;
                String ownError = this.error;
                this.$hashCode = hashCode ^ (ownError != null ? ownError.hashCode() : 0);
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Holds one OrderMapper for the order field; the anonymous callback below reaches it
         * through OrderDraftMapper.this.
         */
        public static final class OrderDraftMapper implements ResponseFieldMapper<OrderDraft> {
            public final Order.OrderMapper orderFieldMapper = new Order.OrderMapper();

            @Override
            public final OrderDraft a(ResponseReader responseReader) {
                ResponseReaderImpl reader = (ResponseReaderImpl) responseReader;
                // Java evaluates constructor arguments left to right, so the reader takes
                // __typename first, then order through a callback that defers to orderFieldMapper,
                // then error.
                return new OrderDraft(reader.readString($responseFields[0]), (Order) reader.readObject($responseFields[1], new ResponseReader.c() {
                    @Override
                    public final Object a(ResponseReader responseReader) {
                        return OrderDraftMapper.this.orderFieldMapper.a(responseReader);
                    }
                }), reader.readString($responseFields[2]));
            }
        }
    }

    public static final class Order {
        /**
         * Both entries describe __typename; OrderMapper reads only index 0.
         */
        public static final ResponseField[] $responseFields = {ResponseField.h("__typename", "__typename", false, Collections.emptyList()), ResponseField.h("__typename", "__typename", false, Collections.emptyList())};
        public final Fragments fragments;
        public final String typename;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        /**
         * fragments is not null-checked here, yet equals and hashCode call methods on it, so it
         * must be non-null before those are used.
         */
        public Order(String typename, Fragments fragments) {
            Utils2.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                StringBuilder builder = StringBuilders.create("Order{__typename=");
                builder.append(this.typename);
                builder.append(", fragments=");
                builder.append(this.fragments);
                builder.append("}");
                this.$toString = builder.toString();
            }
            return this.$toString;
        }

        @Override
        public final boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Order) {
                Order order = (Order) obj;
                // typename and fragments are both compared with equals, so both must be non-null
                // on this instance.
                if (!this.typename.equals(order.typename) || !this.fragments.equals(order.fragments)) {
                    return false;
                }
                return z;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.$hashCodeMemoized) {
                // For example, a typename hash t and a fragments hash f give ((t ^ 1000003) *
                // 1000003) ^ f, with int overflow wrapping.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * One FragmentsMapper is reused for every Order this mapper reads.
         */
        public static final class OrderMapper implements ResponseFieldMapper<Order> {
            public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public final Order a(ResponseReader responseReader) {
                ResponseReaderImpl reader = (ResponseReaderImpl) responseReader;
                // The fragment is read from the same reader, not from a nested field, so its
                // fields come from the same Order object as __typename.
                return new Order(reader.readString($responseFields[0]), this.fragmentsFieldMapper.a(reader));
            }
        }

        /**
         * Wraps the Order fragment data; orderFragment is required, and every method below
         * dereferences it.
         */
        public static final class Fragments {
            public final OrderFragment orderFragment;
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(OrderFragment orderFragment) {
                Utils2.checkNotNull(orderFragment, "orderFragment == null");
                this.orderFragment = orderFragment;
            }

            @Override
            public final String toString() {
                if (this.$toString == null) {
                    StringBuilder builder = StringBuilders.create("Fragments{orderFragment=");
                    builder.append(this.orderFragment);
                    builder.append("}");
                    this.$toString = builder.toString();
                }
                return this.$toString;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                // Equality rests on orderFragment alone; the cache fields take no part.
                if (obj instanceof Fragments) {
                    return this.orderFragment.equals(((Fragments) obj).orderFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Computed once as the fragment's hash XOR 1000003.
                    this.$hashCode = this.orderFragment.hashCode() ^ 1000003;
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                // fragment field restricted to the "Order" type
                public static final ResponseField[] $responseFields = {ResponseField.d(Arrays.asList(new ResponseField.b[]{((ResponseField.b) null).a(new String[]{"Order"})}))};
                public final OrderFragment.OrderFragmentMapper orderFragmentFieldMapper = new OrderFragment.OrderFragmentMapper();

                @Override
                public final Fragments a(ResponseReader responseReader) {
                    // readFragment uses the type-restricted field above and defers to
                    // orderFragmentFieldMapper; the result goes to the Fragments constructor,
                    // which requires it.
                    return new Fragments((OrderFragment) ((ResponseReaderImpl) responseReader).readFragment($responseFields[0], new ResponseReader.c() {
                        @Override
                        public final Object a(ResponseReader responseReader) {
                            return FragmentsMapper.this.orderFragmentFieldMapper.a(responseReader);
                        }
                    }));
                }
            }
        }
    }
}
