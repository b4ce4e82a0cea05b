/*
 * Immutable model of a payment-method response object with a required __typename and an optional
 * paymentCard and billingUnit, plus mappers that build it from a ResponseReader.
 * PaymentMethodFragmentMapper reads the typename and then each nested object by index into
 * PAYMENT_METHOD_FIELDS, handing the nested reader to PaymentCardMapper or BillingUnitMapper. Each
 * of those reads its own typename and then, from the same reader, a Fragments object whose mapper
 * reads one conditional fragment tied to a single type name. Every model class caches its hashCode
 * and toString on first use, and because all their data fields are final, the cached values stay
 * valid while the parts' own hashes and strings don't change.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class PaymentMethodFragment {
    /**
     * Descriptors are read by index (0 typename, 1 paymentCard, 2 billingUnit), so the mapper
     * depends on this order.
     */
    public static final ResponseField2[] PAYMENT_METHOD_FIELDS;
    /**
     * Built on the first toString call; volatile, so other threads see the finished string once it
     * has been assigned.
     */
    public transient volatile String   cachedToString;
    public transient volatile int      cachedHashCode;
    /**
     * Set only after cachedHashCode has been written, so a thread that reads this flag as true
     * also sees the stored hash.
     */
    public transient volatile boolean  hashCodeComputed;
    public final     BillingUnit    billingUnit;
    public final PaymentCard paymentCard;
    public final     String         typename;

    /**
     * typename must be non-null because equals and hashCode call methods on it directly;
     * paymentCard and billingUnit may be null.
     */
    public PaymentMethodFragment(String typename, PaymentCard paymentCard, BillingUnit billingUnit) {
        Assertions.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        this.paymentCard = paymentCard;
        this.billingUnit = billingUnit;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PaymentMethodFragment) {
            PaymentMethodFragment other = (PaymentMethodFragment)o;
            // Nested parts are compared in a null-aware way, so two objects with the same typename
            // and both parts null are equal.
            return this.typename.equals(other.typename) && (this.paymentCard == null ? other.paymentCard == null : this.paymentCard.equals(other.paymentCard)) && (this.billingUnit == null ? other.billingUnit == null : this.billingUnit.equals(other.billingUnit));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // With typename hash t and both parts null, the result is ((1000003 ^ t) * 1000003) *
        // 1000003, and int multiplication wraps on overflow.
        if (!this.hashCodeComputed) {
            int h = 1;
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            // A null part contributes 0, so a missing card mixes in the same way as a card whose
            // hash is 0.
            h ^= ((this.paymentCard == null) ? 0 : this.paymentCard.hashCode());
            h *= 1000003;
            h ^= ((this.billingUnit == null) ? 0 : this.billingUnit.hashCode());
            this.cachedHashCode = h;
            // If this flag were set before the hash was stored, another thread could see the flag
            // and return the default 0.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public final String toString() {
        // Concurrent first calls may each build the string, and the last assignment is the one
        // kept.
        if (this.cachedToString == null) {
            final StringBuilder sb = StringUtils.newStringBuilder("PaymentMethodFragment{__typename=");
            sb.append(this.typename);
            sb.append(", paymentCard=");
            sb.append(this.paymentCard);
            sb.append(", billingUnit=");
            sb.append(this.billingUnit);
            sb.append("}");
            this.cachedToString = sb.toString();
        }
        return this.cachedToString;
    }

    static {
        // Runs once at class initialization; every map call then reads these shared descriptors.
        PAYMENT_METHOD_FIELDS = new ResponseField2[] { ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()), ResponseField2.objectField("paymentCard", "paymentCard", null, true, Collections.emptyList()), ResponseField2.objectField("billingUnit", "billingUnit", null, true, Collections.emptyList()) };
    }

    /**
     * Billing-unit part, holding a required typename and a Fragments wrapper around its
     * BillingUnitFragment.
     */
    public static final class BillingUnit
    {
        /**
         * The mapper reads only index 0, for the typename.
         */
        public static final ResponseField2[] BILLING_UNIT_FIELDS;
        public transient volatile String  cachedToString;
        public transient volatile int     cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final   Fragments fragments;
        public final   String    typename;

        /**
         * fragments is not checked here, yet equals and hashCode dereference it, so it must be
         * non-null.
         */
        public BillingUnit(String typename, Fragments fragments) {
            Assertions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof BillingUnit) {
                BillingUnit other = (BillingUnit)o;
                return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                // Same scheme as the outer hash with two parts: ((1000003 ^ typenameHash) *
                // 1000003) ^ fragmentsHash.
                this.cachedHashCode = (h *= 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                final StringBuilder sb = StringUtils.newStringBuilder("BillingUnit{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        static {
            BILLING_UNIT_FIELDS = new ResponseField2[] { ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()), ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()) };
        }

        /**
         * Builds a BillingUnit from the reader given for a billingUnit object; its one
         * FragmentsMapper is created with the mapper and reused on every call.
         */
        public static final class BillingUnitMapper implements FieldMapper<BillingUnit>
        {
            public final Fragments.FragmentsMapper fragmentsMapper;

            public BillingUnitMapper() {
                this.fragmentsMapper = new Fragments.FragmentsMapper();
            }

            @Override
            public final BillingUnit map(ResponseReader reader) {
                // The cast means any ResponseReader other than ResponseReaderImpl fails here with
                // ClassCastException.
                final ResponseReaderImpl realReader = (ResponseReaderImpl) reader;
                final String $typename = realReader.readString(BillingUnit.BILLING_UNIT_FIELDS[0]);
                // The fragment is read from the same reader as the typename, so it comes from the
                // billing unit's own fields rather than from a nested object.
                final Fragments fragments = this.fragmentsMapper.map(realReader);
                return new BillingUnit($typename, fragments);
            }

            public Fragments.FragmentsMapper fragmentsMapper() {
                return this.fragmentsMapper;
            }
        }

        /**
         * Wraps the single fragment of a BillingUnit; the constructor passes it to
         * Assertions.checkNotNull, and equals and hashCode dereference it.
         */
        public static final class Fragments
        {
            public transient volatile String  cachedToString;
            public transient volatile int     cachedHashCode;
            public transient volatile boolean hashCodeComputed;
            public final   BillingUnitFragment billingUnitFragment;

            public Fragments(BillingUnitFragment billingUnitFragment) {
                Assertions.checkNotNull(billingUnitFragment, "billingUnitFragment == null");
                this.billingUnitFragment = billingUnitFragment;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments other = (Fragments)o;
                    return this.billingUnitFragment.equals(other.billingUnitFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    // Single-part hash: 1000003 XOR the fragment's hash, so a fragment hash of 0
                    // gives 1000003.
                    this.cachedHashCode = (h *= 1000003) ^ this.billingUnitFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public final String toString() {
                if (this.cachedToString == null) {
                    final StringBuilder sb = StringUtils.newStringBuilder("Fragments{billingUnitFragment=");
                    sb.append(this.billingUnitFragment);
                    sb.append("}");
                    this.cachedToString = sb.toString();
                }
                return this.cachedToString;
            }

            /**
             * Reads the BillingUnit fragment through readConditional and wraps it; the nested
             * mapper is created once per FragmentsMapper.
             */
            public static final class FragmentsMapper implements FieldMapper<Fragments>
            {
                public static final         ResponseField2[]             FRAGMENTS_FIELDS;
                public final BillingUnitFragment.BillingUnitFragmentMapper billingUnitFragmentMapper;

                public FragmentsMapper() {
                    this.billingUnitFragmentMapper = new BillingUnitFragment.BillingUnitFragmentMapper();
                }

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The callback hands the reader it receives to billingUnitFragmentMapper, and
                    // the result is cast to BillingUnitFragment before it is wrapped.
                    final BillingUnitFragment billingUnitFragment = (BillingUnitFragment) ((ResponseReaderImpl) reader).readConditional(Fragments.FragmentsMapper.FRAGMENTS_FIELDS[0], new ResponseReader2.c() {
                        @Override
                        public final Object a(ResponseReader2 reader) {
                            return FragmentsMapper.this.billingUnitFragmentMapper.map(reader);
                        }
                    });
                    return new Fragments(billingUnitFragment);
                }

                static {
                    // One fragment descriptor built from the single type name "BillingUnit", which
                    // is what readConditional receives.
                    FRAGMENTS_FIELDS = new ResponseField2[] { ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] { ResponseField2.b.a(new String[] { "BillingUnit" }) })) };
                }

                public BillingUnitFragment.BillingUnitFragmentMapper billingUnitFragmentMapper() {
                    return this.billingUnitFragmentMapper;
                }
            }

            public BillingUnitFragment billingUnitFragment() {
                return this.billingUnitFragment;
            }
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String typename() {
            return this.typename;
        }
    }

    /**
     * Payment-card part; it mirrors BillingUnit field for field but holds a PaymentCardFragment.
     */
    public static final class PaymentCard
    {
        public static final ResponseField2[] PAYMENT_CARD_FIELDS;
        public transient volatile String  cachedToString;
        public transient volatile int     cachedHashCode;
        public transient volatile boolean hashCodeComputed;
        public final   Fragments fragments;
        public final   String    typename;

        /**
         * As in BillingUnit, fragments is not checked here but is dereferenced by equals and
         * hashCode.
         */
        public PaymentCard(String typename, Fragments fragments) {
            Assertions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.fragments = fragments;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof PaymentCard) {
                PaymentCard other = (PaymentCard)o;
                // Equality requires both typename and fragments to match; the cached hash and
                // cached string play no part in it.
                return this.typename.equals(other.typename) && this.fragments.equals(other.fragments);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                this.cachedHashCode = (h *= 1000003) ^ this.fragments.hashCode();
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public final String toString() {
            if (this.cachedToString == null) {
                final StringBuilder sb = StringUtils.newStringBuilder("PaymentCard{__typename=");
                sb.append(this.typename);
                sb.append(", fragments=");
                sb.append(this.fragments);
                sb.append("}");
                this.cachedToString = sb.toString();
            }
            return this.cachedToString;
        }

        static {
            // PaymentCardMapper reads only index 0.
            PAYMENT_CARD_FIELDS = new ResponseField2[] { ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()), ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()) };
        }

        /**
         * Mirrors BillingUnitMapper: it reads the typename and then the fragment from the same
         * reader.
         */
        public static final class PaymentCardMapper implements FieldMapper<PaymentCard> {
            public final Fragments.FragmentsMapper fragmentsMapper;

            public PaymentCardMapper() {
                this.fragmentsMapper = new Fragments.FragmentsMapper();
            }

            @Override
            public final PaymentCard map(ResponseReader reader) {
                final ResponseReaderImpl realReader = (ResponseReaderImpl) reader;
                // Index 0 names the typename field; the fragment read that follows uses its own
                // descriptor from FragmentsMapper.
                final String $typename = realReader.readString(PaymentCard.PAYMENT_CARD_FIELDS[0]);
                final Fragments fragments = this.fragmentsMapper.map(realReader);
                return new PaymentCard($typename, fragments);
            }

            public Fragments.FragmentsMapper fragmentsMapper() {
                return this.fragmentsMapper;
            }
        }

        /**
         * Holds the single PaymentCardFragment; checkNotNull in the constructor and the unguarded
         * equals and hashCode both expect it to be non-null.
         */
        public static final class Fragments
        {
            public transient volatile String  cachedToString;
            public transient volatile int     cachedHashCode;
            public transient volatile boolean hashCodeComputed;
            public final   PaymentCardFragment paymentCardFragment;

            public Fragments(PaymentCardFragment paymentCardFragment) {
                Assertions.checkNotNull(paymentCardFragment, "paymentCardFragment == null");
                this.paymentCardFragment = paymentCardFragment;
            }

            @Override
            public final boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    Fragments other = (Fragments)o;
                    return this.paymentCardFragment.equals(other.paymentCardFragment);
                }
                return false;
            }

            @Override
            public final int hashCode() {
                if (!this.hashCodeComputed) {
                    int h = 1;
                    // A fragment hash h gives 1000003 ^ h, with no typename mixed in at this
                    // level.
                    this.cachedHashCode = (h *= 1000003) ^ this.paymentCardFragment.hashCode();
                    this.hashCodeComputed = true;
                }
                return this.cachedHashCode;
            }

            @Override
            public final String toString() {
                if (this.cachedToString == null) {
                    final StringBuilder sb = StringUtils.newStringBuilder("Fragments{paymentCardFragment=");
                    sb.append(this.paymentCardFragment);
                    sb.append("}");
                    this.cachedToString = sb.toString();
                }
                return this.cachedToString;
            }

            public static final class FragmentsMapper implements FieldMapper<Fragments>
            {
                public static final          ResponseField2[]              FRAGMENTS_FIELDS;
                public final PaymentCardFragment.PaymentCardFragmentMapper paymentCardFragmentMapper;

                public FragmentsMapper() {
                    this.paymentCardFragmentMapper = new PaymentCardFragment.PaymentCardFragmentMapper();
                }

                @Override
                public final Fragments map(ResponseReader reader) {
                    // The cast result goes straight into the Fragments constructor, so a null from
                    // readConditional reaches Assertions.checkNotNull there.
                    final PaymentCardFragment paymentCardFragment = (PaymentCardFragment) ((ResponseReaderImpl) reader).readConditional(Fragments.FragmentsMapper.FRAGMENTS_FIELDS[0], new ResponseReader2.c() {
                        @Override
                        public final Object a(ResponseReader2 reader) {
                            return FragmentsMapper.this.paymentCardFragmentMapper.map(reader);
                        }
                    });
                    return new Fragments(paymentCardFragment);
                }

                static {
                    // Ties the fragment to the single type name "PaymentCard".
                    FRAGMENTS_FIELDS = new ResponseField2[] { ResponseField2.fragmentField(Arrays.asList(new ResponseField2.b[] { ResponseField2.b.a(new String[] { "PaymentCard" }) })) };
                }

                public PaymentCardFragment.PaymentCardFragmentMapper paymentCardFragmentMapper() {
                    return this.paymentCardFragmentMapper;
                }
            }

            public PaymentCardFragment paymentCardFragment() {
                return this.paymentCardFragment;
            }
        }

        public Fragments fragments() {
            return this.fragments;
        }

        public String typename() {
            return this.typename;
        }
    }

    /**
     * Top-level mapper; its two nested mappers are built once and reused on every map call.
     */
    public static final class PaymentMethodFragmentMapper implements FieldMapper<PaymentMethodFragment> {
        public final PaymentCard.PaymentCardMapper paymentCardMapper;
        public final BillingUnit.BillingUnitMapper billingUnitMapper;

        public PaymentMethodFragmentMapper() {
            this.paymentCardMapper = new PaymentCard.PaymentCardMapper();
            this.billingUnitMapper = new BillingUnit.BillingUnitMapper();
        }

        @Override
        public final PaymentMethodFragment map(ResponseReader reader) {
            // As in the nested mappers, the reader must be a ResponseReaderImpl or the cast
            // throws.
            final ResponseReaderImpl realReader = (ResponseReaderImpl) reader;
            final String $typename = realReader.readString(PaymentMethodFragment.PAYMENT_METHOD_FIELDS[0]);
            final PaymentCard paymentCard = (PaymentCard) realReader.readObject(PaymentMethodFragment.PAYMENT_METHOD_FIELDS[1], new ResponseReader2.c() {
                @Override
                public final Object a(ResponseReader2 reader) {
                    return PaymentMethodFragmentMapper.this.paymentCardMapper.map(reader);
                }
            });
            // billingUnit is read after paymentCard, following the descriptor indices, and either
            // part is stored as readObject returns it, because the constructor accepts null for
            // both.
            final BillingUnit billingUnit = (BillingUnit) realReader.readObject(PaymentMethodFragment.PAYMENT_METHOD_FIELDS[2], new ResponseReader2.c() {
                @Override
                public final Object a(ResponseReader2 reader) {
                    return PaymentMethodFragmentMapper.this.billingUnitMapper.map(reader);
                }
            });
            return new PaymentMethodFragment($typename, paymentCard, billingUnit);
        }

        public PaymentCard.PaymentCardMapper paymentCardMapper() {
            return this.paymentCardMapper;
        }

        public BillingUnit.BillingUnitMapper billingUnitMapper() {
            return this.billingUnitMapper;
        }
    }

    /** PaymentMethodFragmentMapper under the name OrderFragment and UserFragment use. */
    public static final class Mapper implements FieldMapper<PaymentMethodFragment> {
        /**
         * One delegate is created per Mapper instance, and map forwards to it unchanged.
         */
        public final PaymentMethodFragmentMapper mapper = new PaymentMethodFragmentMapper();

        @Override
        public PaymentMethodFragment map(ResponseReader reader) {
            return mapper.map(reader);
        }
    }

    public BillingUnit billingUnit() {
        return this.billingUnit;
    }

    public PaymentCard paymentCard() {
        return this.paymentCard;
    }

    public String typename() {
        return this.typename;
    }
}
