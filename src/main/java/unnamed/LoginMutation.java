/*
 * Builds the login mutation from an optional company code, an optional company id, the phone and
 * the code, and turns the response into Data, whose login carries a token, an error text and the
 * user. The constructor checks the required values and packs all four into Variables, which gives
 * them out both as a name-to-value map and through a marshaller. Responses are read down a chain
 * of mappers: Data.Mapper reads login with Login.Mapper, which reads user with User.Mapper, which
 * reads the UserFragment through Fragments.Mapper. Each value class builds its hash code and
 * string once and then caches them.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The login code step: a company code (optional), the phone and its code give a token and the user, or an error.
 * Written in the generated form of the other operation classes.
 */
public final class LoginMutation implements Mutation<LoginMutation.Data, LoginMutation.Data, LoginMutation.Variables> {
    /**
     * Fixed identifier that operationId() returns for every instance, whatever the variables are.
     */
    public static final String OPERATION_ID = "e5a09b9c1de75db1968bfcd45ba3d9a9f8f58912cf3c0cf1c73d44e28c9f9f18";
    /**
     * The regex takes one whitespace character plus any spaces after it and replaces them with a
     * single space, so the text goes out on one line; for example "}\n  login(" becomes "}
     * login(", and "{\n    __typename" becomes "{ __typename".
     */
    public static final String QUERY_DOCUMENT = "mutation LoginMutation($companyCode: String, $companyId: ID, $phone: String!, $code: String!) {\n  login(companyCode: $companyCode, companyId: $companyId, phone: $phone, code: $code) {\n    __typename\n    token\n    error\n    user {\n      __typename\n      ...UserFragment\n    }\n  }\n}\nfragment UserFragment on User {\n  __typename\n  id\n  name\n  mobile\n  email\n  paymentMethod {\n    __typename\n    ...PaymentMethodFragment\n  }\n}\nfragment PaymentMethodFragment on PaymentMethod {\n  __typename\n  paymentCard {\n    __typename\n    ...PaymentCardFragment\n  }\n  billingUnit {\n    __typename\n    ...BillingUnitFragment\n  }\n}\nfragment PaymentCardFragment on PaymentCard {\n  __typename\n  id\n  brand\n  suffix\n  validity\n}\nfragment BillingUnitFragment on BillingUnit {\n  __typename\n  id\n  name\n}".replaceAll("\\s *", " ");
    /**
     * The name is a lambda, shared by every instance through name().
     */
    public static final OperationName OPERATION_NAME = () -> "LoginMutation";
    public final Variables variables;

    /**
     * This form passes a null companyId, which still becomes an entry in Variables and is still
     * written by the marshaller.
     */
    public LoginMutation(String companyCode, String phone, String code) {
        this(companyCode, null, phone, code);
    }

    /**
     * companyId: the company picked from the list, which has no code; the server uses it when the code
     * is missing or unknown.
     */
    public LoginMutation(String companyCode, String companyId, String phone, String code) {
        // Only phone and code are checked here; companyCode and companyId go into Variables
        // unchecked and may be null.
        Utils2.checkNotNull(phone, "phone == null");
        Utils2.checkNotNull(code, "code == null");
        this.variables = new Variables(companyCode, companyId, phone, code);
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
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Each call makes a new Data.Mapper, and its field initializers build the nested Login,
        // User and Fragments mappers with it.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends Operation.Variables {
        public final String companyCode;
        public final String companyId;
        public final String phone;
        public final String code;
        /**
         * A LinkedHashMap keeps the order companyCode, companyId, phone, code, and it stores null
         * values as entries, so the map always holds those four keys.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String companyCode, String companyId, String phone, String code) {
            this.companyCode = companyCode;
            this.companyId = companyId;
            this.phone = phone;
            this.code = code;
            this.valueMap.put("companyCode", companyCode);
            this.valueMap.put("companyId", companyId);
            this.valueMap.put("phone", phone);
            this.valueMap.put("code", code);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Returns a read-only view over the field rather than a copy, so it reflects the same
            // four entries in insertion order.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the four variables under the same names and in the same order as valueMap,
            // and hands null values to writeString unchanged.
            return writer -> {
                writer.writeString("companyCode", companyCode);
                writer.writeString("companyId", companyId);
                writer.writeString("phone", phone);
                writer.writeString("code", code);
            };
        }
    }

    public static final class Data implements Operation.Data {
        /**
         * Each argument of the login field maps to a two-entry map whose kind is "Variable" and
         * whose variableName names the variable, which mirrors login(companyCode: $companyCode,
         * ...) in the query document.
         */
        static final Map<String, Object> ARGUMENTS_LOGIN = MapBuilder.of(4, "companyCode", MapBuilder.of(2, "kind", "Variable", "variableName", "companyCode"), "companyId", MapBuilder.of(2, "kind", "Variable", "variableName", "companyId"), "phone", MapBuilder.of(2, "kind", "Variable", "variableName", "phone"), "code", MapBuilder.of(2, "kind", "Variable", "variableName", "code"));
        public static final ResponseField[] FIELDS = {
            ResponseField.forObject("login", "login", ARGUMENTS_LOGIN, true, Collections.emptyList())
        };
        public final Login login;
        /**
         * These caches are transient, so they are not serialized, and volatile, so a value written
         * by one thread can be seen by others.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Data(Login login) {
            this.login = login;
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
            return Objects.equals(login, that.login);
        }

        @Override
        public int hashCode() {
            // hashCodeMemoized tells "not yet computed" apart from a hash that happens to be 0;
            // with login null, Objects.hashCode gives 0 and h = 1 * 1000003 ^ 0 = 1000003. Two
            // threads may both compute it, but they store the same value.
            if (!hashCodeMemoized) {
                int h = 1;
                h = (h * 1000003) ^ Objects.hashCode(login);
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // The cached string can stay as it is, because login is final and the nested classes
            // hold only final fields.
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "login=" + login
                    + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Login.Mapper loginMapper = new Login.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The cast to ObjectReader<Login> gives the method reference loginMapper::map its
                // target type for readObject.
                return new Data(reader.readObject(Data.FIELDS[0], (ResponseReader.ObjectReader<Login>) loginMapper::map));
            }
        }

        public static final class Login {
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
                ResponseField.forString("token", "token", null, true, Collections.emptyList()),
                ResponseField.forString("error", "error", null, true, Collections.emptyList()),
                ResponseField.forObject("user", "user", null, true, Collections.emptyList())
            };
            public final String typename;
            public final String token;
            public final String error;
            public final User user;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            public Login(String typename, String token, String error, User user) {
                // Only __typename is required; token, error and user are stored as given and may
                // be null.
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                this.token = token;
                this.error = error;
                this.user = user;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Login)) {
                    return false;
                }
                Login that = (Login) obj;
                return Objects.equals(typename, that.typename)
                    && Objects.equals(token, that.token)
                    && Objects.equals(error, that.error)
                    && Objects.equals(user, that.user);
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    // Folds the four fields in the order typename, token, error, user, each step
                    // multiplying by 1000003 and then XOR-ing in the field's hash; a null field
                    // adds 0.
                    h = (h * 1000003) ^ Objects.hashCode(typename);
                    h = (h * 1000003) ^ Objects.hashCode(token);
                    h = (h * 1000003) ^ Objects.hashCode(error);
                    h = (h * 1000003) ^ Objects.hashCode(user);
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Login{"
                        + "__typename=" + typename + ", "
                        + "token=" + token + ", "
                        + "error=" + error + ", "
                        + "user=" + user
                        + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<Login> {
                public final User.Mapper userMapper = new User.Mapper();

                @Override
                public Login map(ResponseReader reader) {
                    // The unqualified FIELDS resolves to Login.FIELDS, the same array as the
                    // qualified uses, so the four fields are read in declaration order.
                    return new Login(reader.readString(FIELDS[0]),
                        reader.readString(Login.FIELDS[1]),
                        reader.readString(Login.FIELDS[2]),
                        reader.readObject(Login.FIELDS[3], (ResponseReader.ObjectReader<User>) userMapper::map));
                }
            }

            public static final class User {
                /**
                 * Only __typename is declared for user; everything else about the user is read
                 * through Fragments.
                 */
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
                    // Both values are required, so a User always carries its UserFragment.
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
                        // The same reader goes to the fragments mapper, so the fragment's fields
                        // are read from this same user object; FIELDS here is User.FIELDS.
                        return new User(reader.readString(FIELDS[0]),
                            fragmentsMapper.map(reader));
                    }
                }

                /** The UserFragment read from this object. */
                public static final class Fragments {
                    /**
                     * The possible type "User" matches the type condition of UserFragment in the
                     * query document.
                     */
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
                            // The fragment read here must not be null, because the Fragments
                            // constructor checks it.
                            return new Fragments(reader.readFragment(FIELDS[0], (ResponseReader.ObjectReader<UserFragment>) userFragmentMapper::map));
                        }
                    }
                }
            }
        }
    }
}
