/*
 * Describes a payment methods query that takes no variables, and maps its response.
 * responseFieldMapper hands out a new Data.Mapper, which reads the paymentMethods list. Each item
 * goes to PaymentMethod2.Mapper, which reads __typename and then lets Fragments.Mapper read the
 * PaymentMethodFragment from the same object. Data, PaymentMethod2 and Fragments hold final fields
 * and memoize their hash code and string form in transient volatile fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The payment methods (cards and billing units) the user can pay with.
 * Written in the generated form of the other operation classes.
 */
public final class PaymentMethodsQuery implements Query<PaymentMethodsQuery.Data, PaymentMethodsQuery.Data, Operation.Variables> {
    public static final String OPERATION_ID = "a2e50a5ed2007251ab92da0459b79c256f984483ca3104978f98db808bfaec06";
    /**
     * replaceAll swaps each whitespace character and any spaces after it for one space, so each
     * line break and its indent become a single space and the document is sent as one line.
     */
    public static final String QUERY_DOCUMENT = "query PaymentMethodsQuery {\n  paymentMethods {\n    __typename\n    ...PaymentMethodFragment\n  }\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}".replaceAll("\\s *", " ");
    /**
     * OperationName has a single method, so a lambda returning the name serves as the instance.
     */
    public static final OperationName OPERATION_NAME = () -> "PaymentMethodsQuery";

    public PaymentMethodsQuery() {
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
        // The query takes no arguments, so the shared empty variables are returned.
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // A fresh mapper per call; its nested mappers are created with it and reused for every
        // list item.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Data implements Operation.Data {
        /**
         * One list field whose response name and field name are both paymentMethods, with no
         * arguments and no conditions; false marks it as not optional.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forList("paymentMethods", "paymentMethods", null, false, Collections.emptyList())
        };
        /**
         * Parsed items, in response order.
         */
        public final List<PaymentMethod2> paymentMethods;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Data(List<PaymentMethod2> paymentMethods) {
            this.paymentMethods = Utils2.checkNotNull(paymentMethods, "paymentMethods == null");
        }

        @Override
        public boolean equals(Object obj) {
            // Identity first, then type, then the list compared with Objects.equals, which also
            // matches two nulls.
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            Data that = (Data) obj;
            return Objects.equals(paymentMethods, that.paymentMethods);
        }

        @Override
        public int hashCode() {
            // cachedHashCode is written before the flag, and both are volatile, so a thread that
            // sees the flag also sees the hash; threads that race both compute the same value.
            // With an empty list, whose hash is 1, h is 1000003 ^ 1 = 1000002.
            if (!hashCodeMemoized) {
                int h = 1;
                h = (h * 1000003) ^ Objects.hashCode(paymentMethods);
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and returned as is afterwards.
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "paymentMethods=" + paymentMethods
                    + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final PaymentMethod2.Mapper paymentMethodsMapper = new PaymentMethod2.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Data.FIELDS[0] is the paymentMethods field; each item of it is read as an object
                // through paymentMethodsMapper.
                return new Data(reader.readList(Data.FIELDS[0], item -> item.readObject((ResponseReader.ObjectReader<PaymentMethod2>) paymentMethodsMapper::map)));
            }
        }

        public static final class PaymentMethod2 {
            /**
             * Only __typename is read directly; the rest of the object is read as a fragment.
             */
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
            };
            public final String typename;
            public final Fragments fragments;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            public PaymentMethod2(String typename, Fragments fragments) {
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                this.fragments = Utils2.checkNotNull(fragments, "fragments == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof PaymentMethod2)) {
                    return false;
                }
                PaymentMethod2 that = (PaymentMethod2) obj;
                return Objects.equals(typename, that.typename)
                    && Objects.equals(fragments, that.fragments);
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    // Fields fold in order as h = (h * 1000003) ^ hash, so typename T and
                    // fragments F give ((1000003 ^ T) * 1000003) ^ F, with int overflow wrapping.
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
                    cachedToString = "PaymentMethod2{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<PaymentMethod2> {
                public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

                @Override
                public PaymentMethod2 map(ResponseReader reader) {
                    // FIELDS here is PaymentMethod2.FIELDS, so __typename is read before
                    // fragmentsMapper reads the same reader.
                    return new PaymentMethod2(reader.readString(FIELDS[0]),
                        fragmentsMapper.map(reader));
                }
            }

            /** The PaymentMethodFragment read from this object. */
            public static final class Fragments {
                /**
                 * A fragment field whose only possible type is PaymentMethod.
                 */
                public static final ResponseField[] FIELDS = {
                    ResponseField.forFragment(Arrays.asList(ResponseField.PossibleTypes.forTypes(new String[] {"PaymentMethod"})))
                };
                public final PaymentMethodFragment paymentMethodFragment;
                public transient volatile String cachedToString;
                public transient volatile int cachedHashCode;
                public transient volatile boolean hashCodeMemoized;

                public Fragments(PaymentMethodFragment paymentMethodFragment) {
                    this.paymentMethodFragment = Utils2.checkNotNull(paymentMethodFragment, "paymentMethodFragment == null");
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
                    return Objects.equals(paymentMethodFragment, that.paymentMethodFragment);
                }

                @Override
                public int hashCode() {
                    // Memoized the same way as in Data, over the single fragment field.
                    if (!hashCodeMemoized) {
                        int h = 1;
                        h = (h * 1000003) ^ Objects.hashCode(paymentMethodFragment);
                        cachedHashCode = h;
                        hashCodeMemoized = true;
                    }
                    return cachedHashCode;
                }

                @Override
                public String toString() {
                    if (cachedToString == null) {
                        cachedToString = "Fragments{"
                            + "paymentMethodFragment=" + paymentMethodFragment
                            + "}";
                    }
                    return cachedToString;
                }

                public static final class Mapper implements ResponseFieldMapper<Fragments> {
                    public final PaymentMethodFragment.Mapper paymentMethodFragmentMapper = new PaymentMethodFragment.Mapper();

                    @Override
                    public Fragments map(ResponseReader reader) {
                        // readFragment takes the fragment field and passes the reader to the
                        // PaymentMethodFragment mapper.
                        return new Fragments(reader.readFragment(FIELDS[0], (ResponseReader.ObjectReader<PaymentMethodFragment>) paymentMethodFragmentMapper::map));
                    }
                }
            }
        }
    }
}
