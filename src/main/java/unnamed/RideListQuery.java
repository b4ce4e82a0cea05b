/*
 * Describes a query with no variables that fetches the orders list, with each entry expanded
 * through RideFragment and the fragments it nests. Data.Mapper reads orders as a list and gives
 * each item to Ride.Mapper. Ride.Mapper reads __typename and then passes the same reader to
 * Fragments.Mapper, where RideFragment.RideFragmentMapper builds the fragment. Data, Ride and
 * Fragments are immutable values whose constructors null-check each required field and which
 * compute hashCode and toString once.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The user's closed orders (rides), newest first.
 * Written in the generated form of the other operation classes.
 */
public final class RideListQuery implements Query<RideListQuery.Data, RideListQuery.Data, Operation.Variables> {
    public static final String OPERATION_ID = "e2e17584e1616968daca261c36a38d85df51de56a82dd901b820b0b2f797c202";
    /**
     * Holds the query plus every fragment it reaches. RideFragment uses PlaceFragment,
     * MoneyFragment and PaymentMethodFragment; PaymentMethodFragment uses PaymentCardFragment and
     * BillingUnitFragment; PlaceFragment uses LocationFragment. The whitespace collapse puts the
     * whole text on one line, so "{\n  orders" becomes "{ orders".
     */
    public static final String QUERY_DOCUMENT = "query RideListQuery {\n  orders {\n    __typename\n    ...RideFragment\n  }\n}\nfragment RideFragment on Order {\n  __typename\n  id\n  status\n  dropoff {\n    __typename\n    ...PlaceFragment\n  }\n  pickup {\n    __typename\n    ...PlaceFragment\n  }\n  fare {\n    __typename\n    ...MoneyFragment\n  }\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n  finishTs\n  startTs\n  rating\n}\nfragment PlaceFragment on Place {\n  __typename\n  id\n  name\n  region\n  location {\n    __typename\n    ...LocationFragment\n  }\n}\nfragment MoneyFragment on Money {\n  __typename\n  amount\n  currency\n  symbol\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment LocationFragment on Location {\n  __typename\n  latitude\n  longitude\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}".replaceAll("\\s *", " ");
    public static final OperationName OPERATION_NAME = () -> "RideListQuery";

    public RideListQuery() {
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
    public Operation.Variables variables() {
        // The query declares no variables, so the shared empty variables object is returned
        // instead of a class of its own.
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Data implements Operation.Data {
        /**
         * orders is not optional, and Data's constructor also null-checks it.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forList("orders", "orders", null, false, Collections.emptyList())
        };
        public final List<Ride> orders;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Data(List<Ride> orders) {
            this.orders = Utils2.checkNotNull(orders, "orders == null");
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
            return Objects.equals(orders, that.orders);
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                // Objects.hashCode of the list combines the hashes of its Ride entries, so equal
                // lists of equal rides give equal Data hashes. An empty list hashes to 1, which
                // makes h = 1000003 ^ 1 = 1000002.
                h = (h * 1000003) ^ Objects.hashCode(orders);
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and reused afterwards; it includes each Ride's toString, so
            // the first call walks the whole list.
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "orders=" + orders
                    + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Ride.Mapper ordersMapper = new Ride.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList hands each list entry to the lambda, which reads the entry as an object
                // through the one shared Ride.Mapper; the resulting list goes straight into Data.
                return new Data(reader.readList(Data.FIELDS[0], item -> item.readObject((ResponseReader.ObjectReader<Ride>) ordersMapper::map)));
            }
        }

        public static final class Ride {
            /**
             * Only __typename is read as a plain field here; everything else comes in through the
             * fragment read from the same object.
             */
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
            };
            public final String typename;
            public final Fragments fragments;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            /**
             * Both arguments pass through Utils2.checkNotNull with their own messages before being
             * stored.
             */
            public Ride(String typename, Fragments fragments) {
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                this.fragments = Utils2.checkNotNull(fragments, "fragments == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Ride)) {
                    return false;
                }
                Ride that = (Ride) obj;
                return Objects.equals(typename, that.typename)
                    && Objects.equals(fragments, that.fragments);
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    // Two fields fold in order, as h = ((1000003 ^ hash(typename)) * 1000003) ^
                    // hash(fragments), so swapping values between the fields changes the hash.
                    h = (h * 1000003) ^ Objects.hashCode(typename);
                    h = (h * 1000003) ^ Objects.hashCode(fragments);
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Ride{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<Ride> {
                /**
                 * Created once per Ride.Mapper and reused for every list entry, because all the
                 * list's items share ordersMapper.
                 */
                public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

                @Override
                public Ride map(ResponseReader reader) {
                    // __typename is read first, then the same reader goes to Fragments.Mapper, so
                    // the fragment's fields come from this order object rather than from a nested
                    // one.
                    return new Ride(reader.readString(FIELDS[0]),
                        fragmentsMapper.map(reader));
                }
            }

            /** The RideFragment read from this object. */
            public static final class Fragments {
                /**
                 * A fragment field named __typename whose condition lists Order as the type the
                 * fragment applies to.
                 */
                public static final ResponseField[] FIELDS = {
                    ResponseField.forFragment(Arrays.asList(ResponseField.PossibleTypes.forTypes(new String[] {"Order"})))
                };
                public final RideFragment rideFragment;
                public transient volatile String cachedToString;
                public transient volatile int cachedHashCode;
                public transient volatile boolean hashCodeMemoized;

                public Fragments(RideFragment rideFragment) {
                    // rideFragment is required: an entry whose fragment comes back null fails this
                    // null check instead of producing a Fragments with no data.
                    this.rideFragment = Utils2.checkNotNull(rideFragment, "rideFragment == null");
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Fragments)) {
                        return false;
                    }
                    Fragments that = (Fragments) obj;
                    return Objects.equals(rideFragment, that.rideFragment);
                }

                @Override
                public int hashCode() {
                    if (!hashCodeMemoized) {
                        int h = 1;
                        h = (h * 1000003) ^ Objects.hashCode(rideFragment);
                        cachedHashCode = h;
                        hashCodeMemoized = true;
                    }
                    return cachedHashCode;
                }

                @Override
                public String toString() {
                    if (cachedToString == null) {
                        cachedToString = "Fragments{"
                            + "rideFragment=" + rideFragment
                            + "}";
                    }
                    return cachedToString;
                }

                public static final class Mapper implements ResponseFieldMapper<Fragments> {
                    public final RideFragment.RideFragmentMapper rideFragmentMapper = new RideFragment.RideFragmentMapper();

                    @Override
                    public Fragments map(ResponseReader reader) {
                        // readFragment receives the Order condition in FIELDS[0] and the
                        // RideFragment mapper adapted to an ObjectReader.
                        return new Fragments(reader.readFragment(FIELDS[0], (ResponseReader.ObjectReader<RideFragment>) rideFragmentMapper::map));
                    }
                }
            }
        }
    }
}
