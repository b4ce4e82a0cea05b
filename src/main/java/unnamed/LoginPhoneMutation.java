/*
 * Describes one GraphQL mutation that submits a phone login and decodes the reply. The constructor
 * wraps the NamedKey attributes in Variables, which always stores them in valueMap and writes them
 * through a NamedKeyMarshaller. For the reply, Data.DataMapper reads the loginPhone object, and
 * LoginPhoneResult.LoginPhoneResultMapper reads its __typename, deviceCode and error strings into
 * an immutable LoginPhoneResult. Data and LoginPhoneResult cache their toString and hashCode after
 * the first call.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class LoginPhoneMutation implements Mutation2 {
    /**
     * The whitespace collapse works as in other documents: "{\n    __typename" becomes "{
     * __typename". $attributes is declared non-null with "!", which matches Variables adding it
     * without any defined check.
     */
    public static final String QUERY_DOCUMENT = ("mutation LoginPhone($attributes: LoginPhoneAttributes!) {\n"
            + "  loginPhone(attributes: $attributes) {\n"
            + "    __typename\n"
            + "    deviceCode\n"
            + "    error\n"
            + "  }\n"
            + "}").replaceAll("\\s *", " ");
    
    public final LoginPhoneMutation.Variables variables;
    
    /**
     * attributes is stored as given, and nothing here checks it for null.
     */
    public LoginPhoneMutation(final NamedKey attributes) {
        variables = new LoginPhoneMutation.Variables(attributes);
    }
    
    @Override
    public final String a() {
        return "3674576595d6fdc684f00465cbf9db816bb176b4838738dfb93fffe540260223";
    }
    
    @Override
    public final String d() {
        return QUERY_DOCUMENT;
    }
    
    @Override
    public final Object c(final Operation2.a data) {
        // The cast is unchecked, so any other Operation2.a implementation throws
        // ClassCastException here.
        return (LoginPhoneMutation.Data) data;
    }
    
    @Override
    public final Operation2.b e() {
        return variables;
    }
    
    @Override
    public final ResponseFieldMapper2<Data> b() {
        return new Data.DataMapper();
    }
    
    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }
    
    /**
     * Static fields initialise in textual order, so this is set before any instance exists. name()
     * returns this same object for every LoginPhoneMutation.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "LoginPhone";
        }
    };
    
    public static final class Variables extends Operation2.b {
        public final NamedKey attributes;
        
        /**
         * Transient, so it is left out of Java serialization. It holds exactly one entry,
         * "attributes", even when that value is null.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        
        public Variables(final NamedKey attributes) {
            this.attributes = attributes;
            valueMap.put("attributes", attributes);
        }
        
        @Override
        public final Map<String, Object> b() {
            return Collections.unmodifiableMap(valueMap);
        }
        
        @Override
        public final InputFieldMarshaller2 a() {
            return new InputFieldMarshaller2() {
                @Override
                public final void a(final InputFieldWriter writer) throws IOException {
                    // Builds a new NamedKeyMarshaller around attributes on each call. The map from
                    // b() and this writer must name the same single variable.
                    writer.c("attributes", new NamedKeyMarshaller(attributes));
                }
            };
        }
    }
    
    public static final class Data implements Operation2.a {
        public static final ResponseField2[] $responseFields;
        
        static {
            // Capacity is 1 because loginPhone takes one argument. That argument refers to the
            // $attributes operation variable through its kind and variableName entries.
            Map<String, Object> loginPhone2 = new LinkedHashMap<>(1);
            Map<String, Object> attributesArgument = new LinkedHashMap<>(2);
            attributesArgument.put("kind", "Variable");
            attributesArgument.put("variableName", "attributes");
            loginPhone2.put("attributes", Collections.unmodifiableMap(attributesArgument));
            $responseFields = new ResponseField2[]{
                    ResponseField2.objectField("loginPhone", "loginPhone", Collections.unmodifiableMap(loginPhone2), true, Collections.emptyList())
            };
        }
        
        /**
         * May be null. equals treats null as equal only to null, and hashCode hashes it as 0.
         */
        public final LoginPhoneResult loginPhone;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        public Data(final LoginPhoneResult loginPhone) {
            this.loginPhone = loginPhone;
        }
        
        @Override
        public final String toString() {
            if ($toString == null) {
                $toString = new StringBuilder("Data{")
                        .append("loginPhone=").append(loginPhone)
                        .append("}")
                        .toString();
            }
            return $toString;
        }
        
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LoginPhoneMutation.Data) {
                LoginPhoneMutation.Data that = (LoginPhoneMutation.Data) o;
                return ((this.loginPhone == null) ? (that.loginPhone == null) : this.loginPhone.equals(that.loginPhone));
            }
            return false;
        }
        
        @Override
        public final int hashCode() {
            // Example: with loginPhone null, the cached hash is 1 * 1000003 ^ 0 = 1000003. The
            // flag, not a zero check, marks the cache.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= ((loginPhone == null) ? 0 : loginPhone.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class DataMapper implements ResponseFieldMapper2 {
            public final LoginPhoneResult.LoginPhoneResultMapper loginPhoneFieldMapper = new LoginPhoneResult.LoginPhoneResultMapper();
            
            @Override
            public final Object a(final ResponseReader2 reader) {
                final ResponseField2 field = $responseFields[0];
                final LoginPhoneMutationResultReader objectReader = new LoginPhoneMutationResultReader(this);
                // The cast means any ResponseReader2 that is not a RealResponseReader throws
                // ClassCastException. LoginPhoneMutationResultReader is given this mapper.
                final LoginPhoneResult loginPhone = (LoginPhoneResult) ((RealResponseReader) reader).i(field, objectReader);
                return new Data(loginPhone);
            }
        }
    }
    
    public static final class LoginPhoneResult {
        /**
         * The index order here is the order in which LoginPhoneResultMapper reads the fields and
         * passes them to the constructor. Only __typename carries false where the other two carry
         * true, and only it is null-checked in the constructor.
         */
        public static final ResponseField2[] $responseFields = {
                ResponseField2.stringField("__typename", "__typename", false, Collections.emptyList()),
                ResponseField2.stringField("deviceCode", "deviceCode", true, Collections.emptyList()),
                ResponseField2.stringField("error", "error", true, Collections.emptyList())
        };
        
        public final String typename;
        
        public final String deviceCode;
        
        public final String error;
        
        public transient volatile String $toString;
        
        public transient volatile int $hashCode;
        
        public transient volatile boolean $hashCodeMemoized;
        
        /**
         * Only typename goes through Utils2.checkNotNull. deviceCode and error may be null, and
         * equals, hashCode and toString handle that.
         */
        public LoginPhoneResult(final String typename, final String deviceCode, final String error) {
            Utils2.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.deviceCode = deviceCode;
            this.error = error;
        }
        
        @Override
        public final String toString() {
            if ($toString == null) {
                // The label is LoginPhone rather than the class name, so logged output never shows
                // LoginPhoneResult.
                $toString = new StringBuilder("LoginPhone{")
                        .append("__typename=").append(typename).append(", ")
                        .append("deviceCode=").append(deviceCode).append(", ")
                        .append("error=").append(error)
                        .append("}")
                        .toString();
            }
            return $toString;
        }
        
        @Override
        public final boolean equals(final Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LoginPhoneMutation.LoginPhoneResult) {
                LoginPhoneMutation.LoginPhoneResult that = (LoginPhoneMutation.LoginPhoneResult) o;
                return this.typename.equals(that.typename) && ((this.deviceCode == null) ? (that.deviceCode == null) : this.deviceCode.equals(that.deviceCode)) && ((this.error == null) ? (that.error == null) : this.error.equals(that.error));
            }
            return false;
        }
        
        @Override
        public final int hashCode() {
            // The three-field fold is h = (((1000003 ^ t) * 1000003) ^ d) * 1000003 ^ e. A null
            // deviceCode or error contributes 0, and overflow wraps.
            if (!$hashCodeMemoized) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= ((deviceCode == null) ? 0 : deviceCode.hashCode());
                h *= 1000003;
                h ^= ((error == null) ? 0 : error.hashCode());
                $hashCode = h;
                $hashCodeMemoized = true;
            }
            return $hashCode;
        }
        
        public static final class LoginPhoneResultMapper implements ResponseFieldMapper2<LoginPhoneResult> {
            @Override
            public final LoginPhoneResult a(final ResponseReader2 reader) {
                final RealResponseReader responseReader = (RealResponseReader) reader;
                // Reads the strings at indices 0, 1 and 2 in declaration order. Reordering
                // $responseFields would change which value lands in which constructor argument.
                final String typename = responseReader.j($responseFields[0]);
                final String deviceCode = responseReader.j($responseFields[1]);
                final String error = responseReader.j($responseFields[2]);
                return new LoginPhoneResult(typename, deviceCode, error);
            }
        }
    }
    
}
