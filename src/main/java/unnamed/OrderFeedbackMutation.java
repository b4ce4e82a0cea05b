/*
 * Defines a GraphQL mutation that sends order feedback, made of a required id and an optional
 * rating and message, and reads back the typename and error of the orderFeedback result. The
 * constructor checks its arguments and packs them into Variables, which supplies both a value map
 * and a marshaller that write only defined inputs. responseFieldMapper yields a DataMapper, which
 * reads the single orderFeedback field through OrderFeedbackResultMapper into Data. Data and
 * OrderFeedbackResult cache their hash code and string form on first use.
 */
package unnamed;

import com.apollographql.apollo.api.Input;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class OrderFeedbackMutation implements GraphQLOperation {
    /**
     * The regex matches one whitespace character followed by any number of spaces, so each newline
     * plus its indentation collapses to one space. For example, "{\n  orderFeedback" becomes "{
     * orderFeedback".
     */
    public static final String QUERY_DOCUMENT = "mutation OrderFeedback($id: ID!, $rating: Int, $message: String) {\n  orderFeedback(id: $id, rating: $rating, message: $message) {\n    __typename\n    error\n  }\n}".replaceAll("\\s *", " ");
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public final String name() {
            return "OrderFeedback";
        }
    };
    public final Variables variables;

    public static final class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        /**
         * Lazily filled cache. Two threads may both build the string, but they produce the same
         * value.
         */
        public transient volatile String $toString;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public final OrderFeedbackResult orderFeedbackResult;

        static {
            ResponseField[] fields = new ResponseField[1];
            Map arguments = new LinkedHashMap<>(3);
            // Each argument is declared as a reference to the operation variable of the same name.
            // The rating entry below is built by hand but has the same two keys.
            arguments.put("id", MapBuilder.of(2, "kind", "Variable", "variableName", "id"));
            Map ratingArgument = new LinkedHashMap<>(2);
            ratingArgument.put("kind", "Variable");
            ratingArgument.put("variableName", "rating");
            arguments.put("rating", Collections.unmodifiableMap(ratingArgument));
            arguments.put("message", MapBuilder.of(2, "kind", "Variable", "variableName", "message"));
            // The orderFeedback field is marked nullable and carries no conditions.
            fields[0] = ResponseField.forObject("orderFeedback", "orderFeedback", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(OrderFeedbackResult orderFeedbackResult) {
            this.orderFeedbackResult = orderFeedbackResult;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data data = (Data) obj;
                OrderFeedbackResult orderFeedbackResult = this.orderFeedbackResult;
                OrderFeedbackResult otherResult = data.orderFeedbackResult;
                // Null-safe comparison: two Data objects with null results are equal.
                return orderFeedbackResult == null ? otherResult == null : orderFeedbackResult.equals(otherResult);
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                OrderFeedbackResult orderFeedbackResult = this.orderFeedbackResult;
                // A null result hashes to 0, so the hash is then 1000003.
                this.hashCode = 1000003 ^ (orderFeedbackResult == null ? 0 : orderFeedbackResult.hashCode());
                // The flag is set only after hashCode is written, so a reader that sees it set
                // also reads a computed hash. A race can at worst compute it twice.
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.$toString == null) {
                StringBuilder builder = StringUtils.builder("Data{orderFeedback=");
                builder.append(this.orderFeedbackResult);
                builder.append("}");
                this.$toString = builder.toString();
            }
            return this.$toString;
        }

        public static final class DataMapper implements FieldMapper<Data> {
            public final OrderFeedbackResult.OrderFeedbackResultMapper orderFeedbackMapper = new OrderFeedbackResult.OrderFeedbackResultMapper();

            @Override
            public final Data map(ResponseReader responseReader) {
                ResponseField field = Data.FIELDS[0];
                // The nested object is parsed by delegating to the shared
                // OrderFeedbackResultMapper.
                ResponseReader.ObjectReader objectReader = new ResponseReader.ObjectReader() {
                    @Override
                    public final Object read(ResponseReader reader) {
                        return orderFeedbackMapper.map(reader);
                    }
                };
                OrderFeedbackResult result = (OrderFeedbackResult) ((ResponseReaderImpl) responseReader).readObject(field, objectReader);
                return new Data(result);
            }
        }
    }

    public OrderFeedbackMutation(String id, Input<Integer> rating, Input<String> message) {
        // All three arguments must be non-null. For rating and message, whether a value is
        // actually sent depends on the Input's defined flag, not on its value.
        Assertions.checkNotNull(id, "id == null");
        Assertions.checkNotNull(rating, "rating == null");
        Assertions.checkNotNull(message, "message == null");
        this.variables = new Variables(id, rating, message);
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // Any Data of a different operation type fails here with ClassCastException.
        return (Data) data;
    }

    @Override
    public final Operation.Variables getVariables() {
        return this.variables;
    }

    @Override
    public final FieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final String operationId() {
        return "7feee6c886ef5ebcae0aafadafb64a617c7fc787ad55dc70ce215130c0a1131a";
    }

    @Override
    public final OperationName name() {
        return OPERATION;
    }

    public static final class Variables extends Operation.Variables {
        public final String id;
        public final Input<Integer> rating;
        public final Input<String> message;
        public final transient LinkedHashMap valueMap = new LinkedHashMap();

        public Variables(String id, Input<Integer> rating, Input<String> message) {
            this.id = id;
            this.rating = rating;
            this.message = message;
            // id is always present. rating and message are added only when defined, so an
            // undefined input is left out entirely, while a defined input holding null maps to
            // null.
            this.valueMap.put("id", id);
            if (rating.defined) {
                this.valueMap.put("rating", rating.value);
            }
            if (message.defined) {
                this.valueMap.put("message", message.value);
            }
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Callers get a read-only view of the live map.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final InputMarshaller marshaller() {
            return new InputMarshaller() {
                @Override
                public final void marshal(InputFieldWriter writer) throws IOException {
                    // Writes id as the custom ID scalar. The optional inputs follow the same
                    // defined-only rule as the value map.
                    writer.writeCustom("id", ScalarType.ID, Variables.this.id);
                    Input<Integer> rating = Variables.this.rating;
                    if (rating.defined) {
                        writer.writeInt("rating", rating.value);
                    }
                    Input<String> message = Variables.this.message;
                    if (message.defined) {
                        writer.writeString("message", message.value);
                    }
                }
            };
        }
    }

    public static final class OrderFeedbackResult {
        public static final ResponseField[] FIELDS;
        public final String error;
        public transient volatile int hashCode;
        public transient volatile boolean hashCodeMemoized;
        public transient volatile String toString;
        public final String typename;

        static {
            // __typename is read as non-null and error as nullable. The mapper reads them in this
            // order.
            FIELDS = new ResponseField[]{ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forString("error", "error", true, Collections.emptyList())};
        }

        public OrderFeedbackResult(String typename, String error) {
            // typename is required, while error may be null, for example when the operation
            // reports no error.
            Assertions.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            this.error = error;
        }

        @Override
        public final boolean equals(Object obj) {
            String error;
            if (obj == this) {
                return true;
            }
            if (obj instanceof OrderFeedbackResult) {
                OrderFeedbackResult other = (OrderFeedbackResult) obj;
                // Equal only when typenames match and errors are both null or equal.
                return this.typename.equals(other.typename) && ((error = this.error) == null ? other.error == null : error.equals(other.error));
            }
            return false;
        }

        public static final class OrderFeedbackResultMapper implements FieldMapper<OrderFeedbackResult> {
            @Override
            public final OrderFeedbackResult map(ResponseReader responseReader) {
                ResponseField[] fields = FIELDS;
                ResponseReaderImpl reader = (ResponseReaderImpl) responseReader;
                return new OrderFeedbackResult(reader.readString(fields[0]), reader.readString(fields[1]));
            }
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeMemoized) {
                // Standard field-by-field mix: (typename hash ^ 1000003) * 1000003, then XOR with
                // the error hash, or with 0 when error is null.
                int hash = (this.typename.hashCode() ^ 1000003) * 1000003;
                String error = this.error;
                this.hashCode = hash ^ (error == null ? 0 : error.hashCode());
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                StringBuilder builder = StringUtils.builder("OrderFeedback{__typename=");
                builder.append(this.typename);
                builder.append(", error=");
                // Appends the error, which may be null, and the closing brace, then caches the
                // result.
                this.toString = StringUtils.concat(builder, this.error, "}");
            }
            return this.toString;
        }
    }
}
