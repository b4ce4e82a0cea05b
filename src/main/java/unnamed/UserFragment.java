/*
 * Holds a user read from a GraphQL response: typename, id, name, mobile, email and a nested
 * payment method. UserFragmentMapper reads USER_FIELDS in order from a RealResponseReader.
 * PaymentMethod wraps a PaymentMethodFragment read through a fragment field conditioned on the
 * PaymentMethod type. Each class computes hashCode and toString lazily and caches them in
 * transient volatile fields.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;

public final class UserFragment {


    /**
     * May be null, since the constructor does not check it.
     */
    public final PaymentMethod paymentMethod;

    /**
     * typename and id pass through Assertions.checkNotNull before being stored. The other four are
     * stored unchecked, in line with the false flag that USER_FIELDS gives only to the first two
     * entries.
     */
    public UserFragment(String typename, String id, String name, String mobile, String email, PaymentMethod paymentMethod) {
        Assertions.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Assertions.checkNotNull(id, "id == null");
        this.id = id;
        this.name = name;
        this.mobile = mobile;
        this.email = email;
        this.paymentMethod = paymentMethod;
    }

    public final boolean equals(Object obj) {
        boolean flag = true;
        if (obj == this) {
            return true;
        }
        if (obj instanceof UserFragment) {
            obj = (UserFragment) obj;
            // The chained conditional compares fields in declaration order and yields false at the
            // first mismatch. typename and id use plain equals; the other four are compared
            // null-safely, where two nulls match. flag never changes, so a full match returns
            // true.
            if (!typename.equals(((UserFragment) obj).typename) || !id.equals(((UserFragment) obj).id) ? false : (name == null ? ((UserFragment) obj).name == null : name.equals(((UserFragment) obj).name)) ? (mobile == null ? ((UserFragment) obj).mobile == null : mobile.equals(((UserFragment) obj).mobile)) ? (email == null ? ((UserFragment) obj).email == null : email.equals(((UserFragment) obj).email)) ? (paymentMethod == null ? ((UserFragment) obj).paymentMethod == null : paymentMethod.equals(((UserFragment) obj).paymentMethod)) : false : false : false) {
                return flag;
            }
            return false;
        } else {
            return false;
        }
    }

    public final int hashCode() {
        if (!hashCodeComputed) {
            // Folds fields as hash = (hash ^ field) * 1000003, with int overflow wrapping. A null
            // field contributes 0, the same as a field whose hashCode is 0; equals still tells the
            // two apart.
            int j = ((typename.hashCode() ^ 1000003) * 1000003 ^ id.hashCode()) * 1000003;
            int i;
            if (name == null) {
                i = 0;
            } else {
                i = name.hashCode();
            }
            i = (j ^ i) * 1000003;
            if (mobile == null) {
                j = 0;
            } else {
                j = mobile.hashCode();
            }
            j = (i ^ j) * 1000003;
            if (email == null) {
                i = 0;
            } else {
                i = email.hashCode();
            }
            i = (j ^ i) * 1000003;
            if (paymentMethod == null) {
                j = 0;
            } else {
                j = paymentMethod.hashCode();
            }
            // The last field is XORed in without a final multiply. The hash is stored before the
            // flag, and since both are volatile, a thread that sees the flag also sees the hash.
            // Racing threads compute the same number.
            cachedHashCode = i ^ j;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }

    public final String toString() {
        // Built once and reused, which holds because every field is final. Null fields print as
        // null, for example UserFragment{__typename=User, id=7, name=null, mobile=null,
        // email=null, paymentMethod=null}.
        if (cachedToString == null) {
            StringBuilder stringbuilder = StringUtils.newBuilder("UserFragment{__typename=");
            stringbuilder.append(typename);
            stringbuilder.append(", id=");
            stringbuilder.append(id);
            stringbuilder.append(", name=");
            stringbuilder.append(name);
            stringbuilder.append(", mobile=");
            stringbuilder.append(mobile);
            stringbuilder.append(", email=");
            stringbuilder.append(email);
            stringbuilder.append(", paymentMethod=");
            stringbuilder.append(paymentMethod);
            stringbuilder.append("}");
            cachedToString = stringbuilder.toString();
        }
        return cachedToString;
    }

    /**
     * The user's payment method: its typename plus a Fragments wrapper around a
     * PaymentMethodFragment read from the same object.
     */
    public static final class PaymentMethod {

        /**
         * PaymentMethodMapper reads only fields[0], the __typename string.
         */
        public static final ResponseField fields[] = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
        };
        public final String typename;
        public final Fragments fragments;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        /**
         * Wraps one PaymentMethodFragment, which its constructor passes to
         * Assertions.checkNotNull. Equality and hash depend only on that fragment.
         */
        public static final class Fragments {

            public final PaymentMethodFragment paymentMethodFragment;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeComputed;

            public final boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (obj instanceof Fragments) {
                    obj = (Fragments) obj;
                    return paymentMethodFragment.equals(((Fragments) (obj)).paymentMethodFragment);
                } else {
                    return false;
                }
            }

            public final int hashCode() {
                if (!hashCodeComputed) {
                    cachedHashCode = paymentMethodFragment.hashCode() ^ 0xf4243;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            public final String toString() {
                if (cachedToString == null) {
                    StringBuilder stringbuilder = StringUtils.newBuilder("Fragments{paymentMethodFragment=");
                    stringbuilder.append(paymentMethodFragment);
                    stringbuilder.append("}");
                    cachedToString = stringbuilder.toString();
                }
                return cachedToString;
            }

            public Fragments(PaymentMethodFragment paymentmethodfragment) {
                Assertions.checkNotNull(paymentmethodfragment, "paymentMethodFragment == null");
                paymentMethodFragment = paymentmethodfragment;
            }

            public static final class FragmentsMapper implements FieldMapper<Fragments> {

                /**
                 * A single fragment field whose type condition lists PaymentMethod; map hands it
                 * to readFragment.
                 */
                public static final ResponseField FIELDS[] = {
                        ResponseField.forFragment(Arrays.asList(new ResponseField.PossibleTypes[] {
                                ((ResponseField.PossibleTypes) null).typeCondition(new String[] {
                                    "PaymentMethod"
                                })
                        }))
                };

                public final PaymentMethodFragment.Mapper paymentMethodFragmentMapper = new PaymentMethodFragment.Mapper();

                @Override
                public final Fragments map(ResponseReader reader) {
                    ResponseField field = FIELDS[0];
                    ResponseReader.ObjectReader objectReader = new ResponseReader.ObjectReader() {
                        @Override
                        public final Object read(ResponseReader fragmentReader) {
                            return paymentMethodFragmentMapper.map(fragmentReader);
                        }
                    };
                    // Requires a RealResponseReader, since any other ResponseReader fails this
                    // cast with ClassCastException. The anonymous ObjectReader passes the
                    // fragment's reader to paymentMethodFragmentMapper.
                    PaymentMethodFragment fragment = (PaymentMethodFragment) ((RealResponseReader) reader).readFragment(field, objectReader);
                    return new Fragments(fragment);
                }
            }
        }


        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof PaymentMethod) {
                obj = (PaymentMethod) obj;
                return typename.equals(((PaymentMethod) (obj)).typename) && fragments.equals(((PaymentMethod) (obj)).fragments);
            }
            return false;
        }

        public final int hashCode() {
            if (!hashCodeComputed) {
                // Mixes typename and fragments with the same multiply-and-XOR steps as
                // UserFragment.hashCode, and caches the result once.
                cachedHashCode = (typename.hashCode() ^ 0xf4243) * 1000003 ^ fragments.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        public final String toString() {
            if (cachedToString == null) {
                StringBuilder stringbuilder = StringUtils.newBuilder("PaymentMethod{__typename=");
                stringbuilder.append(typename);
                stringbuilder.append(", fragments=");
                stringbuilder.append(fragments);
                stringbuilder.append("}");
                cachedToString = stringbuilder.toString();
            }
            return cachedToString;
        }

        public PaymentMethod(String str, Fragments fragments1) {
            // Only typename is checked; fragments is stored as passed.
            Assertions.checkNotNull(str, "__typename == null");
            typename = str;
            fragments = fragments1;
        }

        public static final class PaymentMethodMapper
                implements FieldMapper<PaymentMethod>
        {

            public final PaymentMethod.Fragments.FragmentsMapper fragmentsMapper = new PaymentMethod.Fragments.FragmentsMapper();

            public final PaymentMethod map(ResponseReader reader) {
                RealResponseReader realReader = (RealResponseReader) reader;
                // Arguments are evaluated left to right, so the __typename string is read before
                // the fragment mapper reads the same object.
                return new PaymentMethod(realReader.readString(fields[0]), fragmentsMapper.map(realReader));
            }

        }

    }

    public static final class UserFragmentMapper
            implements FieldMapper<UserFragment>
    {

        public final UserFragment.PaymentMethod.PaymentMethodMapper paymentMethodMapper = new UserFragment.PaymentMethod.PaymentMethodMapper();

        public final UserFragment map(ResponseReader reader) {
            RealResponseReader realReader = (RealResponseReader) reader;
            // Reads USER_FIELDS[0] to [5] in order, as constructor arguments evaluated left to
            // right. id goes through readCustomType and is cast to String. paymentMethod goes
            // through readObject, whose reader delegates to paymentMethodMapper.
            return new UserFragment(realReader.readString(UserFragment.USER_FIELDS[0]), (String)realReader.readCustomType((ResponseField.CustomTypeField)UserFragment.USER_FIELDS[1]), realReader.readString(UserFragment.USER_FIELDS[2]), realReader.readString(UserFragment.USER_FIELDS[3]), realReader.readString(UserFragment.USER_FIELDS[4]), (PaymentMethod)realReader.readObject(UserFragment.USER_FIELDS[5], new ResponseReader.ObjectReader() {

                public final Object read(ResponseReader responsereader)
                {
                    return paymentMethodMapper.map(responsereader);
                }

            }));
        }

    }

    public final String typename;
    public final String id;
    public final String name;
    public final String mobile;
    public final String email;
    /**
     * transient keeps these caches out of Java serialization, and volatile makes each write
     * visible to other threads.
     */
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;
    /**
     * UserFragmentMapper reads entries by index, so each index must line up with its constructor
     * argument. The boolean flag is false only for __typename and id, the two checked fields.
     */
    public static final ResponseField USER_FIELDS[] = {
            ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forCustomType("id", "id", false, CustomType.ID, Collections.emptyList()), ResponseField.forString("name", "name", true, Collections.emptyList()), ResponseField.forString("mobile", "mobile", true, Collections.emptyList()), ResponseField.forString("email", "email", true, Collections.emptyList()), ResponseField.forObject("paymentMethod", "paymentMethod", null, true, Collections.emptyList())
    };

}
