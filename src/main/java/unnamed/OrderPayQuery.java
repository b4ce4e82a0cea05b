/*
 * Describes the OrderPay operation: it sends one order id and parses the reply into immutable
 * value objects. The constructor stores the id in Variables, which exposes it as an unmodifiable
 * map and through a marshaller that writes it as an ID scalar. Responses are mapped top-down.
 * DataMapper reads orderPay and hands it to OrderPayMapper, which reads typename, order and error
 * and hands order to OrderMapper, which passes the same reader to FragmentsMapper. Each value
 * class caches its hash code and string form on first use, and that cache stays valid because the
 * fields it is built from are final.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderPayQuery implements GraphQLOperation {
    /**
     * The document declares a mutation with one required $id and pulls every order detail through
     * named fragments. The regex matches one whitespace character followed by any run of spaces,
     * so each newline plus its indentation collapses to a single space, turning "{\n  orderPay"
     * into "{ orderPay" while keeping tokens separated.
     */
    public static final String QUERY_DOCUMENT = "mutation OrderPay($id: ID!) {\n  orderPay(id: $id) {\n    __typename\n    order {\n      __typename\n      ...OrderFragment\n    }\n    error\n  }\n}\nfragment OrderFragment on Order {\n  __typename\n  id\n  status\n  mode\n  pickup {\n    __typename\n    ...PlaceFragment\n  }\n  dropoff {\n    __typename\n    ...PlaceFragment\n  }\n  note\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n  passengerCount\n  extras {\n    __typename\n    ...ExtraFragment\n  }\n  driver {\n    __typename\n    ...DriverFragment\n  }\n  vehicle {\n    __typename\n    ...VehicleFragment\n  }\n  services {\n    __typename\n    ...ServiceFragment\n  }\n  serviceId\n  polyline\n  fare {\n    __typename\n    ...MoneyFragment\n  }\n  fixedFare {\n    __typename\n    ...MoneyFragment\n  }\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  finishTs\n  startTs\n  rating\n  arrivalEstimate\n  paymentFailed\n  paymentError\n  clientSecret\n  paymentMethodId\n  suggestStoreRating\n  version\n}\nfragment PlaceFragment on Place {\n  __typename\n  id\n  name\n  region\n  location {\n    __typename\n    ...LocationFragment\n  }\n}\nfragment LocationFragment on Location {\n  __typename\n  latitude\n  longitude\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}\nfragment ExtraFragment on Extra {\n  __typename\n  key\n  name\n}\nfragment DriverFragment on Driver {\n  __typename\n  avatarUrl\n  location {\n    __typename\n    ...LocationFragment\n  }\n  bearing\n  name\n  rating\n  mobile\n}\nfragment VehicleFragment on Vehicle {\n  __typename\n  description\n  licensePlate\n}\nfragment ServiceFragment on Service {\n  __typename\n  id\n  name\n  fareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  originalFareEstimate {\n    __typename\n    ...MoneyFragment\n  }\n  pickupDurationEstimate\n}\nfragment MoneyFragment on Money {\n  __typename\n  amount\n  currency\n  symbol\n}"
            .replaceAll("\\s *", " ");
    /**
     * Returned by name(); the string matches the operation name written in QUERY_DOCUMENT.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "OrderPay";
        }
    };
    /**
     * Built once in the constructor and returned by e(); the order id is the operation's only
     * input.
     */
    public final Variables variables;

    @Override
    public final String a() {
        // Returns the same constant for every instance, whatever id was given.
        return "ea658b8bc3948d12ca7b75ebf4184a59061db966dee1a18f155ed21e982368ff";
    }

    @Override
    public final FieldMapper<Data> b() {
        // Builds a fresh mapper chain on each call, since each mapper constructs its nested mapper
        // in its own constructor.
        return new Data.DataMapper();
    }

    @Override
    public final Object c(Operation.Data data) {
        // Unchecked cast: a data object of any class other than Data fails here with
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public final String d() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Operation.Variables e() {
        return this.variables;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * The id passes through Utils2.l before Variables is created, so the check runs before the
     * value map is filled.
     */
    public OrderPayQuery(String id) {
        Utils2.l(id, "id == null");
        this.variables = new Variables(id);
    }

    /**
     * Root of the parsed response; orderPay may be null, and equals, hashCode and toString all
     * handle that.
     */
    public static final class Data implements Operation.Data {
        public final OrderPayResult orderPay;
        /**
         * These three fields are lazily filled caches. Transient keeps them out of serialized
         * form, and volatile makes a value stored by one thread visible to others; a race only
         * recomputes the same result.
         */
        public transient volatile String $toString;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile int $hashCode;

        /**
         * Holds a single entry, which DataMapper reads as index 0.
         */
        public static final ResponseField[] $responseFields;

        public Data(OrderPayResult orderPay) {
            this.orderPay = orderPay;
        }

        public boolean equals(Object other) {
            boolean equalResult;

            if (other == this) {
                equalResult = true;
            } else if (other instanceof Data) {
                Data another = (Data) other;

                // Null-safe comparison: two Data objects whose orderPay are both null are equal.
                if ((orderPay == null) ? (another.orderPay == null) : orderPay.equals(another.orderPay)) {
                    equalResult = true;
                } else {
                    equalResult = false;
                }
            } else {
                equalResult = false;
            }

            return equalResult;
        }

        public int hashCode() {
            // The flag is written after $hashCode, so a thread that sees it true also sees the
            // stored hash through volatile ordering.
            if (!$hashCodeMemoized) {
                // With a null orderPay the result is 1000003 ^ 0 = 1000003.
                int h = 1000003;
                h ^= (orderPay == null) ? 0 : orderPay.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }

            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("Data{");
                // A null result renders as "Data{orderPay=null}"; the built string is kept and
                // reused on later calls.
                builder.append("orderPay=").append(orderPay).append("}");
                $toString = builder.toString();
            }

            return $toString;
        }

        static {
            // Builds the argument map {id -> {kind: Variable, variableName: id}}, which binds
            // orderPay's id argument to the $id variable instead of a literal. LinkedHashMap keeps
            // insertion order.
            Map<String, Object> payload5 = new LinkedHashMap<>(2);
            payload5.put("kind", "Variable");
            payload5.put("variableName", "id");

            Map<String, Object> arguments = new LinkedHashMap<>(1);
            arguments.put("id", payload5);

            // The map is wrapped unmodifiable, so the shared static field entry cannot have its
            // arguments changed through it.
            $responseFields = new ResponseField[]{ResponseField.g("orderPay", "orderPay", Collections.unmodifiableMap(arguments), true, Collections.emptyList())};
        }

        public static final class DataMapper implements FieldMapper<Data> {
            /**
             * Created once per DataMapper and reused for every response that mapper reads.
             */
            public final OrderPayResult.OrderPayMapper orderPayFieldMapper;

            public DataMapper() {
                this.orderPayFieldMapper = new OrderPayResult.OrderPayMapper();
            }

            @Override
            public Data a(ResponseReader reader) {
                // The callback calls orderPayFieldMapper on the reader it is handed, not on the
                // outer one, because its parameter shadows the outer reader name.
                return new Data((OrderPayResult) reader.i($responseFields[0], new ResponseReader.ObjectReader() {
                    @Override
                    public final Object read(ResponseReader reader) {
                        return DataMapper.this.orderPayFieldMapper.a(reader);
                    }
                }));
            }
        }
    }

    /**
     * Payload of the orderPay field: typename is required, while order and error may each be null.
     */
    public static final class OrderPayResult {
        public final String typename;
        public final Order1 order;
        public final String error;
        public transient volatile String $toString;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile int $hashCode;

        public static final ResponseField[] $responseFields;

        public OrderPayResult(String typename, Order1 order, String error) {
            Utils2.l(typename, "__typename == null");
            this.typename = typename;
            this.order = order;
            this.error = error;
        }

        public boolean equals(Object other) {
            boolean equalResult;

            if (other == this) {
                equalResult = true;
            } else if (other instanceof OrderPayResult) {
                OrderPayResult another = (OrderPayResult) other;

                // typename is dereferenced without a null guard, while order and error are
                // compared null-safely. Two results with null error and equal order and typename
                // match.
                if (this.typename.equals(another.typename)) {
                    if ((this.order == null) ? (another.order == null) : this.order.equals(another.order)) {
                        if ((this.error == null) ? (another.error == null) : this.error.equals(another.error)) {
                            equalResult = true;
                        } else {
                            equalResult = false;
                        }
                    } else {
                        equalResult = false;
                    }
                } else {
                    equalResult = false;
                }
            } else {
                equalResult = false;
            }

            return equalResult;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                // Each field is XORed in and the running value is multiplied by 1000003 between
                // fields, so field position matters: swapping the order and error values generally
                // changes the hash.
                int h = 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (order == null) ? 0 : order.hashCode();
                h *= 1000003;
                h ^= (error == null) ? 0 : error.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }

            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("OrderPay{");
                builder.append("__typename=").append(typename).append(", ");
                builder.append("order=").append(order).append(", ");
                builder.append("error=").append(error).append("}");
                $toString = builder.toString();
            }

            return $toString;
        }

        static {
            // Table order (0 typename, 1 order, 2 error) is the order OrderPayMapper reads the
            // fields and matches the constructor's parameter order.
            $responseFields = new ResponseField[]{ResponseField.h("__typename", "__typename", false, Collections.emptyList()), ResponseField.g("order", "order", null, true, Collections.emptyList()), ResponseField.h("error", "error", true, Collections.emptyList())};
        }

        public static final class OrderPayMapper implements FieldMapper<OrderPayResult> {
            public final Order1.OrderMapper orderFieldMapper;

            public OrderPayMapper() {
                this.orderFieldMapper = new Order1.OrderMapper();
            }

            @Override
            public OrderPayResult a(ResponseReader reader) {
                // Java evaluates arguments left to right, so the three fields are read strictly in
                // table order.
                return new OrderPayResult(reader.j($responseFields[0]), (Order1) reader.i($responseFields[1], new ResponseReader.ObjectReader() {
                    @Override
                    public final Object read(ResponseReader reader) {
                        return OrderPayMapper.this.orderFieldMapper.a(reader);
                    }
                }), reader.j($responseFields[2]));
            }
        }
    }

    /**
     * Order node; apart from typename, all of its data is carried by Fragments1.
     */
    public static final class Order1 {
        public final String typename;
        public final Fragments1 fragments;
        public transient volatile String $toString;
        public transient volatile boolean $hashCodeMemoized;
        public transient volatile int $hashCode;

        public static final ResponseField[] $responseFields;

        public Order1(String typename, Fragments1 fragments) {
            Utils2.l(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        public boolean equals(Object other) {
            boolean equalResult;

            if (other == this) {
                equalResult = true;
            } else if (other instanceof Order1) {
                Order1 another = (Order1) other;

                // fragments is compared without a null guard; OrderMapper always supplies a new
                // Fragments1.
                if (this.typename.equals(another.typename) && this.fragments.equals(another.fragments)) {
                    equalResult = true;
                } else {
                    equalResult = false;
                }
            } else {
                equalResult = false;
            }

            return equalResult;
        }

        public int hashCode() {
            if (!$hashCodeMemoized) {
                int h = 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                $hashCode = h;
                $hashCodeMemoized = true;
            }

            return $hashCode;
        }

        public String toString() {
            if ($toString == null) {
                StringBuilder builder = new StringBuilder("Order{");
                builder.append("__typename=").append(typename).append(", ");
                builder.append("fragments=").append(fragments).append("}");
                $toString = builder.toString();
            }

            return $toString;
        }

        static {
            $responseFields = new ResponseField[]{ResponseField.h("__typename", "__typename", false, Collections.emptyList()), ResponseField.h("__typename", "__typename", false, Collections.emptyList())};
        }

        public static final class OrderMapper implements FieldMapper<Order1> {
            public final Fragments1.FragmentsMapper fragmentsFieldMapper;

            public OrderMapper() {
                this.fragmentsFieldMapper = new Fragments1.FragmentsMapper();
            }

            @Override
            public Order1 a(ResponseReader reader) {
                // The fragments mapper receives the same reader rather than a nested one, so
                // OrderFragment's fields are read from the order object itself, at the same level
                // as typename.
                return new Order1(reader.j($responseFields[0]), this.fragmentsFieldMapper.a(reader));
            }
        }

        /**
         * Holds the OrderFragment spread onto the order; the constructor passes it to Utils2.l
         * before storing it.
         */
        public static final class Fragments1 {
            public final OrderFragment orderFragment;
            public transient volatile String $toString;
            public transient volatile boolean $hashCodeMemoized;
            public transient volatile int $hashCode;

            public Fragments1(OrderFragment orderFragment) {
                Utils2.l(orderFragment, "orderFragment == null");
                this.orderFragment = orderFragment;
            }

            public boolean equals(Object other) {
                boolean equalResult;

                if (other == this) {
                    equalResult = true;
                } else if (other instanceof Fragments1) {
                    Fragments1 another = (Fragments1) other;

                    if (this.orderFragment.equals(another.orderFragment)) {
                        equalResult = true;
                    } else {
                        equalResult = false;
                    }
                } else {
                    equalResult = false;
                }

                return equalResult;
            }

            public int hashCode() {
                if (!$hashCodeMemoized) {
                    int h = 1000003;
                    h ^= this.orderFragment.hashCode();
                    $hashCode = h;
                    $hashCodeMemoized = true;
                }

                return $hashCode;
            }

            public String toString() {
                if ($toString == null) {
                    StringBuilder builder = new StringBuilder("Fragments{");
                    builder.append("orderFragment=").append(orderFragment).append("}");
                    $toString = builder.toString();
                }

                return $toString;
            }

            public static final class FragmentsMapper implements FieldMapper<Fragments1> {
                public static final ResponseField[] $responseFields;

                public final OrderFragment.OrderFragmentMapper orderFragmentFieldMapper;

                public FragmentsMapper() {
                    this.orderFragmentFieldMapper = new OrderFragment.OrderFragmentMapper();
                }

                @Override
                public Fragments1 a(ResponseReader reader) {
                    // Reads entry 0 of FragmentsMapper's own table; the callback builds the
                    // fragment through the reusable orderFragmentFieldMapper.
                    OrderFragment orderFragment = (OrderFragment) reader.f($responseFields[0], new ResponseReader.ObjectReader() {
                        @Override
                        public final Object read(ResponseReader reader) {
                            return FragmentsMapper.this.orderFragmentFieldMapper.a(reader);
                        }
                    });

                    return new Fragments1(orderFragment);
                }

                static {
                    $responseFields = new ResponseField[]{ResponseField.d(Arrays.asList(new ResponseField.b[]{((ResponseField.b) null).a(new String[]{"Order"})}))};
                }
            }
        }
    }

    /**
     * Carries the id twice: as a field for the marshaller and in valueMap for map-based access.
     */
    public static final class Variables extends Operation.Variables {
        public final String id;
        public final transient LinkedHashMap valueMap = new LinkedHashMap();

        public Variables(String id) {
            this.id = id;
            // The id is stored under the key "id", the same name the document declares as $id.
            this.valueMap.put("id", id);
        }

        @Override
        public InputMarshaller a() {
            return new InputMarshaller() {
                @Override
                public final void a(InputFieldWriter writer) throws IOException {
                    // Writes the id as ScalarType.ID under "id", matching the ID! type in the
                    // document. The value is read when the marshaller runs, but the field is
                    // final.
                    writer.d("id", ScalarType.ID, Variables.this.id);
                }
            };
        }

        @Override
        public Map<String, Object> b() {
            // Callers get a read-only view: they cannot change valueMap through it.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }
}
