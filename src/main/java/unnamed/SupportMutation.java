/*
 * Defines a GraphQL mutation for the Apollo client: the operation text, a fixed operation id, its
 * single attributes variable and the parsing of the response. Data.Mapper reads the support
 * object, Support.Mapper reads its typename and errors list, and Error.Mapper reads each error's
 * three strings. Each mapper reads fields by index from its class's RESPONSE_FIELDS. The value
 * classes compute their hashCode and toString lazily and cache them in volatile fields.
 */
package unnamed;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.internal.Optional;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SupportMutation implements GraphQLOperation {
    /**
     * The regex matches one whitespace character plus any spaces that follow it and replaces them
     * with one space, so "{\n    __typename" becomes "{ __typename" and the text is sent on one
     * line.
     */
    public static final String QUERY_DOCUMENT = "mutation SupportMutation($attributes:SupportAttributes) {\n  support(attributes: $attributes) {\n    __typename\n    errors {\n      __typename\n      key\n      message\n    }\n  }\n}".replaceAll("\\s *", " ");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public final String name() {
            return "SupportMutation";
        }
    };
    public final SupportMutation.Variables variables;

    /**
     * Only the Input wrapper must be non-null. It may still be undefined or hold a null value, and
     * Variables treats those two cases differently.
     */
    public SupportMutation(Input<StringTriple> input) {
        Utils2.checkNotNull(input, "attributes == null");
        this.variables = new SupportMutation.Variables(input);
    }

    @Override
    public final String operationId() {
        // The same fixed string is returned for every instance, whatever the variables are.
        return "f79cb2a01bb87c4df7c907b85f865708268d5951eede80e7f12545cfde0f413f";
    }

    /**
     * Top-level response object holding the optional support result. Two Data objects are equal
     * when both supports are null or the supports are equal.
     */
    public static final class Data implements Operation.Data {
        public static final ResponseField[] RESPONSE_FIELDS;
        /**
         * hashCodeComputed is written after hashCode, and both are volatile, so a thread that sees
         * true also sees the stored hash. Two threads racing here only compute the same value
         * twice.
         */
        public volatile transient boolean hashCodeComputed;
        public volatile transient int hashCode;
        public volatile transient String toString;
        public final SupportMutation.Support support;

        static {
            ResponseField[] fields = new ResponseField[1];
            Map map = new LinkedHashMap<>(1);
            // This argument entry tells the reader to fill the support field's attributes argument
            // from the operation variable named attributes, not from a literal.
            map.put("attributes", MapBuilder.of(2, "kind", "Variable", "variableName", "attributes"));
            // In Apollo the fourth argument marks the field optional, which is why the constructor
            // below accepts a null support.
            fields[0] = ResponseField.forObject("support", "support", Collections.unmodifiableMap(map), true, Collections.emptyList());
            RESPONSE_FIELDS = fields;
        }

        public Data(SupportMutation.Support support2) {
            this.support = support2;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SupportMutation.Data) {
                SupportMutation.Support support2 = this.support;
                SupportMutation.Support support3 = ((SupportMutation.Data) obj).support;
                // A null support matches only another null support. A non-null one is compared
                // with Support.equals.
                if (support2 == null) {
                    if (support3 != null) {
                        return false;
                    }
                    return true;
                } else if (!support2.equals(support3)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return false;
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                int i = 0;
                SupportMutation.Support support2 = this.support;
                if (support2 != null) {
                    i = support2.hashCode();
                }
                // A null support contributes 0, so its hash is 0 ^ 1000003 = 1000003.
                this.hashCode = i ^ 1000003;
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            // A null cache means the string has not been built yet. It is then built once and
            // reused.
            if (this.toString == null) {
                StringBuilder q = StringBuilders.newBuilder("Data{support=");
                q.append(this.support);
                q.append("}");
                this.toString = q.toString();
            }
            return this.toString;
        }

        /**
         * The reader passed to map must be a RealResponseReader, or the cast throws
         * ClassCastException.
         */
        public static final class Mapper implements ResponseFieldMapper {
            public final SupportMutation.Support.Mapper supportFieldMapper = new SupportMutation.Support.Mapper();

            @Override
            public final Object map(ResponseReader responseReader) {
                // The nested ObjectReader hands the support object's reader to this mapper's own
                // Support.Mapper.
                Support support = (Support) ((RealResponseReader) responseReader).readObject(SupportMutation.Data.RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<SupportMutation.Support>() {
                    @Override
                    public final SupportMutation.Support read(ResponseReader responseReader) {
                        return Mapper.this.supportFieldMapper.map(responseReader);
                    }
                });
                return new SupportMutation.Data(support);
            }
        }
    }

    /**
     * A support result: its typename plus a required, possibly empty, list of field errors.
     */
    public static final class Support {
        /**
         * Order matters: the mapper reads index 0 as __typename and index 1 as the errors list.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.h("__typename", "__typename", false, Collections.emptyList()), ResponseField.forList("errors", "errors", null, false, Collections.emptyList())};
        public volatile transient boolean hashCodeComputed;
        public volatile transient int hashCode;
        public volatile transient String toString;
        public final List<SupportMutation.Error> errors;
        public final String typename;

        public static final class Mapper implements ResponseFieldMapper<SupportMutation.Support> {
            public final SupportMutation.Error.Mapper errorFieldMapper = new SupportMutation.Error.Mapper();

            @Override
            public final SupportMutation.Support map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = Support.RESPONSE_FIELDS;
                String typename = ((RealResponseReader) responseReader).readString(responseFieldArr[0]);
                // readList calls the reader below once for each element of the errors array.
                List errors = ((RealResponseReader) responseReader).readList(responseFieldArr[1], new ResponseReader.ListReader() {
                    @Override
                    public final Object read(ResponseReader.ListItemReader listItemReader) {
                        // Each list item is read as an Error object through a child reader over the item's value
                        RealResponseReader.ListItemReader item = (RealResponseReader.ListItemReader) listItemReader;
                        Object value = item.value;
                        // The delegate is told an object is about to be read, before the child
                        // reader exists.
                        item.parentReader.resolveDelegate.willResolveObject(item.field, Optional.fromNullable(value));
                        RealResponseReader parent = item.parentReader;
                        // The child reader shares the parent's variables, resolver, scalar
                        // adapters and delegate. Only the root value changes, to this list item.
                        RealResponseReader itemReader = new RealResponseReader<>(parent.operationVariables, value, parent.fieldValueResolver, parent.scalarTypeAdapters, parent.resolveDelegate);
                        SupportMutation.Error error = Mapper.this.errorFieldMapper.map(itemReader);
                        // The delegate is called again with the same value once the Error is
                        // built.
                        item.parentReader.resolveDelegate.f(Optional.fromNullable(value));
                        return error;
                    }
                });
                return new SupportMutation.Support(typename, errors);
            }
        }

        /**
         * Both arguments are required. A null typename or a null errors list fails the
         * checkNotNull call.
         */
        public Support(String str, List<SupportMutation.Error> list) {
            Utils2.checkNotNull(str, "__typename == null");
            this.typename = str;
            Utils2.checkNotNull(list, "errors == null");
            this.errors = list;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SupportMutation.Support) {
                SupportMutation.Support support = (SupportMutation.Support) obj;
                // Equal only when both typename and the errors lists match, with the lists
                // compared element by element in order.
                if (!this.typename.equals(support.typename) || !this.errors.equals(support.errors)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Typename is hashed first, then mixed with the list hash through xor and a
                // multiply by 1000003. The int arithmetic wraps silently on overflow.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.errors.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder q = StringBuilders.newBuilder("Support{__typename=");
                q.append(this.typename);
                q.append(", errors=");
                q.append(this.errors);
                q.append("}");
                this.toString = q.toString();
            }
            return this.toString;
        }
    }

    /**
     * One error entry from the response. All three strings are required and non-null.
     */
    public static final class Error {
        /**
         * The indices 0, 1 and 2 match the constructor's order (typename, key, message) used in
         * Error.Mapper.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.h("__typename", "__typename", false, Collections.emptyList()), ResponseField.h("key", "key", false, Collections.emptyList()), ResponseField.h("message", "message", false, Collections.emptyList())};
        public volatile transient boolean hashCodeComputed;
        public volatile transient int hashCode;
        public volatile transient String toString;
        public final String key;
        public final String message;
        public final String typename;

        public static final class Mapper implements ResponseFieldMapper<SupportMutation.Error> {
            @Override
            public final SupportMutation.Error map(ResponseReader responseReader) {
                ResponseField[] responseFieldArr = Error.RESPONSE_FIELDS;
                // A null for any of the three fields makes the constructor's checkNotNull fail.
                return new SupportMutation.Error(((RealResponseReader) responseReader).readString(responseFieldArr[0]), ((RealResponseReader) responseReader).readString(responseFieldArr[1]), ((RealResponseReader) responseReader).readString(responseFieldArr[2]));
            }
        }

        public Error(String str, String str2, String str3) {
            Utils2.checkNotNull(str, "__typename == null");
            this.typename = str;
            Utils2.checkNotNull(str2, "key == null");
            this.key = str2;
            Utils2.checkNotNull(str3, "message == null");
            this.message = str3;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof SupportMutation.Error) {
                SupportMutation.Error error = (SupportMutation.Error) obj;
                if (!this.typename.equals(error.typename) || !this.key.equals(error.key) || !this.message.equals(error.message)) {
                    return false;
                }
                return true;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Same mixing pattern as Support.hashCode, extended to three fields in the order
                // typename, key, message.
                this.hashCode = ((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.key.hashCode()) * 1000003) ^ this.message.hashCode();
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder q = StringBuilders.newBuilder("Error{__typename=");
                q.append(this.typename);
                q.append(", key=");
                q.append(this.key);
                q.append(", message=");
                this.toString = StringBuilders.appendAndBuild(q, this.message, "}");
            }
            return this.toString;
        }
    }

    /**
     * Holds the optional attributes input and exposes it both as a value map and through a
     * marshaller.
     */
    public static final class Variables extends Operation.Variables {
        public final Input<StringTriple> attributes;
        /**
         * The map gets an entry only for a defined input, so an undefined input leaves it empty.
         */
        public final transient LinkedHashMap variablesMap = new LinkedHashMap();

        public Variables(Input<StringTriple> input) {
            this.attributes = input;
            // A defined input whose value is null still adds the key, with a null value. That
            // keeps an explicit null separate from an omitted variable.
            if (input.defined) {
                this.variablesMap.put("attributes", input.value);
            }
        }

        @Override
        public final InputMarshaller marshaller() {
            return new InputMarshaller() {
                @Override
                public final void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    Input<StringTriple> input = Variables.this.attributes;
                    // Undefined input writes nothing. Defined null writes attributes as null. A
                    // defined value is written through SupportAttributesAdapter.
                    if (input.defined) {
                        Object obj = input.value;
                        inputFieldWriter.writeObject("attributes", obj != null ? new SupportAttributesAdapter((StringTriple) obj) : null);
                    }
                }
            };
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Returns a read-only view, so callers cannot change the stored variables.
            return Collections.unmodifiableMap(this.variablesMap);
        }
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Throws ClassCastException if given a Data instance of some other operation.
        return (Data) data;
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Operation.Variables variablesOf() {
        return this.variables;
    }

    @Override
    public final ResponseFieldMapper<SupportMutation.Data> responseFieldMapper() {
        // A fresh mapper tree is built on each call. Each Data.Mapper makes its own Support.Mapper
        // and Error.Mapper.
        return new Data.Mapper();
    }

    @Override
    public final OperationName name() {
        // Every instance returns the same shared OperationName object.
        return OPERATION_NAME;
    }
}
