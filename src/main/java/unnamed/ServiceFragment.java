/*
 * Holds a response object's typename, id, name, two optional fare estimates and an optional pickup
 * duration as an immutable value with content-based equals, hashCode and toString.
 * ServiceFragmentMapper builds it by reading the six entries of FIELDS in order from a
 * RealResponseReader, handing the two estimate objects to nested mappers. Each estimate mapper
 * reads its own __typename, then reads an inline Money fragment from the same reader and wraps the
 * resulting MoneyFragment in a Fragments class. Every value class fills its hash and string caches
 * in transient volatile fields on first use and reuses them afterwards.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class ServiceFragment {

    /**
     * The array is used by position: the mapper reads fields[0] through fields[5] as typename, id,
     * name, fareEstimate, originalFareEstimate and pickupDurationEstimate, so reordering it
     * without updating map breaks every read. The boolean argument is false for the three fields
     * the constructor null-checks and true for the three it stores unchecked.
     */
    public static final ResponseField[] FIELDS;

    static {
        FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forCustomType("id", "id", false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", false, Collections.emptyList()), ResponseField.forObject("fareEstimate", "fareEstimate", null, true, Collections.emptyList()), ResponseField.forObject("originalFareEstimate", "originalFareEstimate", null, true, Collections.emptyList()), ResponseField.forInt("pickupDurationEstimate", "pickupDurationEstimate", true, Collections.emptyList())};
    }

    public final Integer pickupDurationEstimate;
    public final FareEstimate fareEstimate;
    /**
     * hashCalculated, cachedHash and cachedToString are lazy caches; transient keeps them out of
     * the serialized form, and volatile makes one thread's writes visible to others.
     */
    public transient volatile boolean hashCalculated;
    public transient volatile String cachedToString;
    public final String typename;
    public final OriginalFareEstimate originalFareEstimate;
    public transient volatile int cachedHash;
    public final String id;
    public final String name;

    /**
     * typename, id and name go through checkNotNull because equals and hashCode dereference them
     * without null tests; the two estimates and pickupDurationEstimate are stored as given, null
     * included.
     */
    public ServiceFragment(String typename, String id, String name, FareEstimate fareEstimate, OriginalFareEstimate originalFareEstimate, Integer pickupDurationEstimate) {
        Utils2.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Utils2.checkNotNull(id, "id == null");
        this.id = id;
        Utils2.checkNotNull(name, "name == null");
        this.name = name;
        this.fareEstimate = fareEstimate;
        this.originalFareEstimate = originalFareEstimate;
        this.pickupDurationEstimate = pickupDurationEstimate;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit; null fails the instanceof test below and returns false.
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ServiceFragment)) {
            return false;
        } else {
            ServiceFragment that = (ServiceFragment) obj;
            // Required fields are compared with equals directly; each nullable field counts as
            // equal when both sides are null or when equals holds. The cache fields take no part
            // in the comparison.
            return this.typename.equals(that.typename) && this.id.equals(that.id) && this.name.equals(that.name)
                    && (this.fareEstimate == null ? that.fareEstimate == null : this.fareEstimate.equals(that.fareEstimate))
                    && (this.originalFareEstimate == null ? that.originalFareEstimate == null : this.originalFareEstimate.equals(that.originalFareEstimate))
                    && (this.pickupDurationEstimate == null ? that.pickupDurationEstimate == null : this.pickupDurationEstimate.equals(that.pickupDurationEstimate));
        }
    }

    @Override
    public final int hashCode() {
        // Skipped after the first call; all inputs are final, so concurrent first calls just
        // compute the same value twice.
        if (!this.hashCalculated) {
            int h = 1;
            // Multiplication binds tighter than ^, so each step is (h * 1000003) ^ nextHash, with
            // int overflow wrapping silently. Starting from h = 1, the first step gives 1000003 ^
            // typename.hashCode(), which is multiplied again before id is mixed in.
            h = (h * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.id.hashCode();
            h = (h * 1000003 ^ this.name.hashCode()) * 1000003;
            // A null estimate contributes 0, so it hashes the same as a present value whose
            // hashCode is 0; equals still tells the two apart.
            int fieldHash = this.fareEstimate == null ? 0 : this.fareEstimate.hashCode();

            // With all three nullable fields null, this step and the two below reduce to
            // multiplying the value after name by 1000003 twice more.
            h = (h ^ fieldHash) * 1000003;
            fieldHash = this.originalFareEstimate == null ? 0 : this.originalFareEstimate.hashCode();

            h = (h ^ fieldHash) * 1000003;
            fieldHash = this.pickupDurationEstimate == null ? 0 : this.pickupDurationEstimate.hashCode();

            h ^= fieldHash;
            // cachedHash is written before hashCalculated. With volatile writes in this order, a
            // thread that sees the flag set also sees the hash, whereas the reverse order could
            // let it return the default 0.
            this.cachedHash = h;
            this.hashCalculated = true;
        }

        return this.cachedHash;
    }

    @Override
    public final String toString() {
        // Built on the first call only; a concurrent first call may build an equal string and
        // overwrite the field, which changes nothing visible because every field it reads is
        // final.
        if (this.cachedToString == null) {
            this.cachedToString = "ServiceFragment{__typename=" + this.typename + ", id=" + this.id + ", name=" + this.name + ", fareEstimate=" + this.fareEstimate + ", originalFareEstimate=" + this.originalFareEstimate + ", pickupDurationEstimate=" + this.pickupDurationEstimate + "}";
        }

        return this.cachedToString;
    }

    /**
     * Holds no state beyond its two nested mappers, which are created once with this mapper and
     * reused on every map call.
     */
    public static final class ServiceFragmentMapper implements FieldMapper<ServiceFragment> {

        public final FareEstimate.FareEstimateMapper fareEstimateMapper = new FareEstimate.FareEstimateMapper();
        public final OriginalFareEstimate.OriginalFareEstimateMapper originalFareEstimateMapper = new OriginalFareEstimate.OriginalFareEstimateMapper();

        @Override
        public final ServiceFragment map(ResponseReader responseReader) {
            ResponseField[] fields = ServiceFragment.FIELDS;
            // Requires a RealResponseReader; any other ResponseReader implementation fails this
            // cast with a ClassCastException.
            RealResponseReader reader = (RealResponseReader) responseReader;
            // Reads follow FIELDS index order, which is also the order of the constructor's
            // arguments.
            String typename = reader.readString(fields[0]);
            // id is declared with forCustomType and CustomType.ID, so it is read through
            // readCustomType as an Object and cast to String; the CustomTypeField cast relies on
            // fields[1] being that custom-type field.
            String id = (String) reader.readCustomType((ResponseField.CustomTypeField) fields[1]);
            String name = reader.readString(fields[2]);
            // readObject receives a FieldReader callback rather than a value; the anonymous class
            // forwards the reader it is given to fareEstimateMapper, so the nested parsing runs
            // inside readObject.
            FareEstimate fareEstimate = (FareEstimate) reader.readObject(fields[3], new ResponseReader.FieldReader() {
                @Override
                public final Object read(ResponseReader responseReader) {
                    return ServiceFragment.ServiceFragmentMapper.this.fareEstimateMapper.map(responseReader);
                }
            });
            // Same callback pattern as fareEstimate, using fields[4] and
            // originalFareEstimateMapper.
            OriginalFareEstimate originalFareEstimate = (OriginalFareEstimate) reader.readObject(fields[4], new ResponseReader.FieldReader() {
                @Override
                public final Object read(ResponseReader responseReader) {
                    return ServiceFragment.ServiceFragmentMapper.this.originalFareEstimateMapper.map(responseReader);
                }
            });
            Integer pickupDurationEstimate = reader.readInt(fields[5]);
            // typename, id and name reach checkNotNull only here; the reads above pass on whatever
            // they returned.
            return new ServiceFragment(typename, id, name, fareEstimate, originalFareEstimate, pickupDurationEstimate);
        }
    }

    /**
     * Fare estimate object holding its own __typename and a FareEstimateFragments wrapper around
     * the Money fragment read from the same response object.
     */
    public static final class FareEstimate {

        public static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", false, Collections.emptyList())};

        public final String typename;
        public final FareEstimateFragments fragments;
        public transient volatile String cachedToString;
        public transient volatile boolean hashCalculated;
        public transient volatile int cachedHash;

        /**
         * Only typename goes through checkNotNull; fragments is stored as given.
         */
        public FareEstimate(String typename, FareEstimateFragments fragments) {
            Utils2.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof FareEstimate)) {
                return false;
            } else {
                FareEstimate that = (FareEstimate) obj;
                // Equivalent to typename.equals(...) && fragments.equals(...), so the result is
                // true only when both match.
                return !this.typename.equals(that.typename) || !this.fragments.equals(that.fragments) ? false : true;
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCalculated) {
                int h = 1;
                // Same mixing as the outer hashCode: (1000003 ^ typename.hashCode()) * 1000003 ^
                // fragments.hashCode().
                h = (h * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.cachedHash = h;
                this.hashCalculated = true;
            }

            return this.cachedHash;
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                // fragments is appended through its own cached toString, which yields
                // Fragments{moneyFragment=...}.
                this.cachedToString = "FareEstimate{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        public static final class FareEstimateMapper implements FieldMapper<FareEstimate> {

            public final FareEstimateFragments.FareEstimateFragmentsMapper fragmentsMapper = new FareEstimateFragments.FareEstimateFragmentsMapper();

            @Override
            public final FareEstimate map(ResponseReader responseReader) {
                // Only FIELDS[0] is read here, and the cast again requires a RealResponseReader.
                ResponseField field = FareEstimate.FIELDS[0];
                RealResponseReader reader = (RealResponseReader) responseReader;
                String typename = reader.readString(field);
                // the fragments are read from the same object as the __typename
                FareEstimateFragments fragments = this.fragmentsMapper.map(reader);
                return new FareEstimate(typename, fragments);
            }
        }

        /**
         * Wraps the MoneyFragment matched by the Money inline fragment; unlike the parent's
         * fragments field, this field is passed through checkNotNull.
         */
        public static final class FareEstimateFragments {

            public transient volatile String cachedToString;
            public final MoneyFragment moneyFragment;
            public transient volatile boolean hashCalculated;
            public transient volatile int cachedHash;

            public FareEstimateFragments(MoneyFragment moneyFragment) {
                Utils2.checkNotNull(moneyFragment, "moneyFragment == null");
                this.moneyFragment = moneyFragment;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof FareEstimateFragments)) {
                    return false;
                } else {
                    FareEstimateFragments that = (FareEstimateFragments) obj;
                    return this.moneyFragment.equals(that.moneyFragment);
                }
            }

            @Override
            public final int hashCode() {
                if (!this.hashCalculated) {
                    // 1 * 1000003 ^ x is just 1000003 ^ x; for example, a moneyFragment hash of 3
                    // gives 1000003 ^ 3 = 1000000, because the two low bits of 1000003 are both 1.
                    this.cachedHash = 1 * 1000003 ^ this.moneyFragment.hashCode();
                    this.hashCalculated = true;
                }

                return this.cachedHash;
            }

            @Override
            public final String toString() {
                if (this.cachedToString == null) {
                    // The text starts with Fragments{ and not with the class name, so it reads the
                    // same as the OriginalFareEstimateFragments output for an equal MoneyFragment.
                    this.cachedToString = "Fragments{moneyFragment=" + this.moneyFragment + "}";
                }

                return this.cachedToString;
            }

            public static final class FareEstimateFragmentsMapper implements FieldMapper<FareEstimateFragments> {

                // inline fragment that applies only to the Money type
                public static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.inlineFragment(Arrays.asList(new ResponseField.PossibleTypes[] {((ResponseField.PossibleTypes) null).ofTypes(new String[] {"Money"})}))};

                public final MoneyFragment.Mapper moneyFragmentMapper = new MoneyFragment.Mapper();

                @Override
                public final FareEstimateFragments map(ResponseReader responseReader) {
                    // FIELDS[0] is the Money inline fragment; readConditional receives this field
                    // together with a callback that forwards to moneyFragmentMapper.
                    ResponseField field = FIELDS[0];
                    ResponseReader.FieldReader fieldReader = new ResponseReader.FieldReader() {
                        @Override
                        public final Object read(ResponseReader responseReader) {
                            return FareEstimateFragmentsMapper.this.moneyFragmentMapper.map(responseReader);
                        }
                    };
                    // The result is cast to MoneyFragment and passed to the constructor, whose
                    // checkNotNull receives whatever readConditional returned, null included.
                    MoneyFragment moneyFragment = (MoneyFragment) ((RealResponseReader) responseReader).readConditional(field, fieldReader);
                    return new FareEstimateFragments(moneyFragment);
                }
            }

            public MoneyFragment moneyFragment() {
                return this.moneyFragment;
            }
        }

        public String typename() {
            return this.typename;
        }

        public FareEstimateFragments fragments() {
            return this.fragments;
        }
    }

    /**
     * Same shape and behavior as FareEstimate, but a separate type: equals tests instanceof
     * OriginalFareEstimate, so it never equals a FareEstimate with identical contents.
     */
    public static final class OriginalFareEstimate {

        public static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", false, Collections.emptyList())};

        public final OriginalFareEstimateFragments fragments;
        public transient volatile boolean hashCalculated;
        public transient volatile String cachedToString;
        public final String typename;
        public transient volatile int cachedHash;

        public OriginalFareEstimate(String typename, OriginalFareEstimateFragments fragments) {
            Utils2.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            } else if (!(obj instanceof OriginalFareEstimate)) {
                return false;
            } else {
                OriginalFareEstimate that = (OriginalFareEstimate) obj;
                return !this.typename.equals(that.typename) || !this.fragments.equals(that.fragments) ? false : true;
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCalculated) {
                int h = 1;
                h = (h * 1000003 ^ this.typename.hashCode()) * 1000003 ^ this.fragments.hashCode();
                this.cachedHash = h;
                this.hashCalculated = true;
            }

            return this.cachedHash;
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                // The OriginalFareEstimate label keeps this text apart from a FareEstimate's.
                this.cachedToString = "OriginalFareEstimate{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
            }

            return this.cachedToString;
        }

        public static final class OriginalFareEstimateMapper implements FieldMapper<OriginalFareEstimate> {

            public final OriginalFareEstimateFragments.OriginalFareEstimateFragmentsMapper fragmentsMapper = new OriginalFareEstimateFragments.OriginalFareEstimateFragmentsMapper();

            @Override
            public final OriginalFareEstimate map(ResponseReader responseReader) {
                // Mirrors FareEstimateMapper: FIELDS[0] gives the typename, and the fragments
                // mapper then runs on the same RealResponseReader.
                ResponseField field = OriginalFareEstimate.FIELDS[0];
                RealResponseReader reader = (RealResponseReader) responseReader;
                String typename = reader.readString(field);
                // the fragments are read from the same object as the __typename
                OriginalFareEstimateFragments fragments = this.fragmentsMapper.map(reader);
                return new OriginalFareEstimate(typename, fragments);
            }
        }

        /**
         * Mirrors FareEstimateFragments with a type of its own, so equals only matches wrappers of
         * the same estimate kind.
         */
        public static final class OriginalFareEstimateFragments {

            public transient volatile boolean hashCalculated;
            public final MoneyFragment moneyFragment;
            public transient volatile int cachedHash;
            public transient volatile String cachedToString;

            public OriginalFareEstimateFragments(MoneyFragment moneyFragment) {
                Utils2.checkNotNull(moneyFragment, "moneyFragment == null");
                this.moneyFragment = moneyFragment;
            }

            @Override
            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                } else if (!(obj instanceof OriginalFareEstimateFragments)) {
                    return false;
                } else {
                    OriginalFareEstimateFragments that = (OriginalFareEstimateFragments) obj;
                    return this.moneyFragment.equals(that.moneyFragment);
                }
            }

            @Override
            public final int hashCode() {
                if (!this.hashCalculated) {
                    // Same formula as in FareEstimateFragments, so equal MoneyFragments give equal
                    // hashes in both wrapper types even though equals keeps the two types apart.
                    this.cachedHash = 1 * 1000003 ^ this.moneyFragment.hashCode();
                    this.hashCalculated = true;
                }

                return this.cachedHash;
            }

            @Override
            public final String toString() {
                if (this.cachedToString == null) {
                    this.cachedToString = "Fragments{moneyFragment=" + this.moneyFragment + "}";
                }

                return this.cachedToString;
            }

            public static final class OriginalFareEstimateFragmentsMapper implements FieldMapper<OriginalFareEstimateFragments> {

                // inline fragment that applies only to the Money type
                public static final ResponseField[] FIELDS = new ResponseField[] {ResponseField.inlineFragment(Arrays.asList(new ResponseField.PossibleTypes[] {((ResponseField.PossibleTypes) null).ofTypes(new String[] {"Money"})}))};

                public final MoneyFragment.Mapper moneyFragmentMapper = new MoneyFragment.Mapper();

                @Override
                public final OriginalFareEstimateFragments map(ResponseReader responseReader) {
                    ResponseField field = FIELDS[0];
                    ResponseReader.FieldReader fieldReader = new ResponseReader.FieldReader() {
                        @Override
                        public final Object read(ResponseReader responseReader) {
                            return OriginalFareEstimateFragmentsMapper.this.moneyFragmentMapper.map(responseReader);
                        }
                    };
                    // Same readConditional path as for FareEstimate, with this mapper's own
                    // moneyFragmentMapper instance.
                    MoneyFragment moneyFragment = (MoneyFragment) ((RealResponseReader) responseReader).readConditional(field, fieldReader);
                    return new OriginalFareEstimateFragments(moneyFragment);
                }
            }

            public MoneyFragment moneyFragment() {
                return this.moneyFragment;
            }
        }

        public OriginalFareEstimateFragments fragments() {
            return this.fragments;
        }

        public String typename() {
            return this.typename;
        }
    }

    /** ServiceFragmentMapper under the name OrderFragment and UserFragment use. */
    public static final class Mapper implements FieldMapper<ServiceFragment> {
        /**
         * Each Mapper builds its own ServiceFragmentMapper, and through it one FareEstimateMapper
         * and one OriginalFareEstimateMapper with their fragments and MoneyFragment mappers, all
         * reused across map calls.
         */
        public final ServiceFragmentMapper mapper = new ServiceFragmentMapper();

        @Override
        public ServiceFragment map(ResponseReader reader) {
            return mapper.map(reader);
        }
    }

    /**
     * pickupDurationEstimate, fareEstimate and originalFareEstimate can come back null; typename,
     * id and name are the fields that went through checkNotNull.
     */
    public Integer pickupDurationEstimate() {
        return this.pickupDurationEstimate;
    }

    public FareEstimate fareEstimate() {
        return this.fareEstimate;
    }

    public String typename() {
        return this.typename;
    }

    public OriginalFareEstimate originalFareEstimate() {
        return this.originalFareEstimate;
    }

    public String id() {
        return this.id;
    }

    public String name() {
        return this.name;
    }
}
