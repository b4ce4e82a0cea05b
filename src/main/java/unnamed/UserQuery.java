/*
 * Describes the GraphQL query for the signed-in user, which takes no variables and answers with
 * one optional user object. A client reads the operation's id, document, variables and name
 * through the overridden methods, then maps the response with the mapper that responseFieldMapper
 * hands out. That mapper reads the nullable "user" field with User.Mapper. User.Mapper reads
 * __typename and then lets Fragments.Mapper read UserFragment from the same object. Data, User and
 * Fragments are value classes whose equals compares their fields, and whose hashCode and toString
 * are worked out on first call and kept.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * The signed-in user, or null.
 * Written in the generated form of the other operation classes.
 */
public final class UserQuery implements Query<UserQuery.Data, UserQuery.Data, Operation.Variables> {
    public static final String OPERATION_ID = "d1e5778fbfcbaf25321e7d7e141fffd4d62ee426261c134737c4892ef4baccfd";
    /**
     * Each whitespace character, with any spaces after it, becomes one space, so "{\n  user {"
     * turns into "{ user {" and the document is sent on a single line; this runs once, when the
     * class loads.
     */
    public static final String QUERY_DOCUMENT = "query UserQuery {\n  user {\n    __typename\n    ...UserFragment\n  }\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  mobile\n  email\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}".replaceAll("\\s *", " ");
    /**
     * OperationName has a single method here, so a lambda returning the fixed name stands in for
     * it.
     */
    public static final OperationName OPERATION_NAME = () -> "UserQuery";

    public UserQuery() {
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
        // A new mapper is made on each call; it has no state beyond its nested mappers.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Data implements Operation.Data {
        /**
         * Response name and field name are both "user", with no arguments; true marks the field as
         * optional, so the server may send null for it.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forObject("user", "user", null, true, Collections.emptyList())
        };
        /**
         * Null when the server sends no user.
         */
        public final User user;
        /**
         * Filled the first time toString runs.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        /**
         * Written after cachedHashCode, and both are volatile, so a thread that sees this flag set
         * also sees the stored hash.
         */
        public transient volatile boolean hashCodeMemoized;

        public Data(User user) {
            this.user = user;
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
            return Objects.equals(user, that.user);
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                // Example: with a null user, Objects.hashCode gives 0, so h = 1 * 1000003 ^ 0 =
                // 1000003.
                h = (h * 1000003) ^ Objects.hashCode(user);
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // The string depends only on final fields, so once built it never goes stale.
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "user=" + user
                    + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final User.Mapper userMapper = new User.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The cast picks the ObjectReader overload for the method reference; the nested
                // user object is read with User.Mapper.
                return new Data(reader.readObject(Data.FIELDS[0], (ResponseReader.ObjectReader<User>) userMapper::map));
            }
        }

        public static final class User {
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
            };
            public final String typename;
            public final Fragments fragments;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            public User(String typename, Fragments fragments) {
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                this.fragments = Utils2.checkNotNull(fragments, "fragments == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof User)) {
                    return false;
                }
                User that = (User) obj;
                return Objects.equals(typename, that.typename)
                    && Objects.equals(fragments, that.fragments);
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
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
                    cachedToString = "User{"
                        + "__typename=" + typename + ", "
                        + "fragments=" + fragments
                        + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<User> {
                public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

                @Override
                public User map(ResponseReader reader) {
                    // The fragments are read from the same reader, that is, from the fields of the
                    // same user object that the typename came from.
                    return new User(reader.readString(FIELDS[0]),
                        fragmentsMapper.map(reader));
                }
            }

            /** The UserFragment read from this object. */
            public static final class Fragments {
                public static final ResponseField[] FIELDS = {
                    ResponseField.forFragment(Arrays.asList(ResponseField.PossibleTypes.forTypes(new String[] {"User"})))
                };
                public final UserFragment userFragment;
                public transient volatile String cachedToString;
                public transient volatile int cachedHashCode;
                public transient volatile boolean hashCodeMemoized;

                public Fragments(UserFragment userFragment) {
                    this.userFragment = Utils2.checkNotNull(userFragment, "userFragment == null");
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
                    return Objects.equals(userFragment, that.userFragment);
                }

                @Override
                public int hashCode() {
                    if (!hashCodeMemoized) {
                        int h = 1;
                        h = (h * 1000003) ^ Objects.hashCode(userFragment);
                        cachedHashCode = h;
                        hashCodeMemoized = true;
                    }
                    return cachedHashCode;
                }

                @Override
                public String toString() {
                    if (cachedToString == null) {
                        cachedToString = "Fragments{"
                            + "userFragment=" + userFragment
                            + "}";
                    }
                    return cachedToString;
                }

                public static final class Mapper implements ResponseFieldMapper<Fragments> {
                    public final UserFragment.UserFragmentMapper userFragmentMapper = new UserFragment.UserFragmentMapper();

                    @Override
                    public Fragments map(ResponseReader reader) {
                        // Here FIELDS means Fragments.FIELDS; the UserFragment mapper reads its
                        // fields from the current object.
                        return new Fragments(reader.readFragment(FIELDS[0], (ResponseReader.ObjectReader<UserFragment>) userFragmentMapper::map));
                    }
                }
            }
        }
    }
}
