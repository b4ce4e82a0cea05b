/*
 * Describes a GraphQL mutation that removes a payment card by id, bundling the query text, a fixed
 * operation id, the bound variables and the mappers that turn a response into typed objects. A
 * client reads queryDocument, operationId and variables to send the request, then uses
 * responseFieldMapper, whose DataMapper reads the single paymentCardRemove object. Its two string
 * fields are read by PaymentCardRemove.Mapper. Data and PaymentCardRemove are immutable values
 * that cache their toString and hashCode after first use.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PaymentCardRemoveMutation implements GraphQLOperation {
    /**
     * The regex matches each whitespace character plus any spaces after it and replaces the run
     * with one space, so "{\n  paymentCardRemove" becomes "{ paymentCardRemove" and the whole
     * document fits on one line.
     */
    public static final String QUERY_DOCUMENT = "mutation PaymentCardRemoveMutation($id: ID!) {\n  paymentCardRemove(id: $id) {\n    __typename\n    error\n  }\n}".replaceAll("\\s *", " ");
    public static final OperationName OPERATION_NAME = new OperationName() {

        @Override
        public final String name() {
            return "PaymentCardRemoveMutation";
        }
    };
    public final Variables variables;

    public PaymentCardRemoveMutation(String id) {
        Utils2.checkNotNull(id, "id == null");
        this.variables = new Variables(id);
    }

    @Override
    public final String operationId() {
        // Returns a constant identifier for this operation that does not depend on the bound id.
        return "cad9be83a3f621636224027439060fc436041da49f5983f8533690b288aac729";
    }

    @Override
    public final String queryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public final Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public final ResponseFieldMapper<Data> responseFieldMapper() {
        // Builds a new DataMapper on each call, and each DataMapper holds its own
        // PaymentCardRemove.Mapper.
        return new Data.DataMapper();
    }

    @Override
    public final Object wrapData(Operation.Data data) {
        // A plain cast with no conversion; data that is not this operation's Data throws
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public final OperationName name() {
        return OPERATION_NAME;
    }

    public static final class PaymentCardRemove {
        /**
         * Order matters, because Mapper reads index 0 as __typename and index 1 as error. The flag
         * is false for __typename and true for error, matching the constructor, which requires
         * __typename but accepts a null error.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", false, Collections.emptyList()), ResponseField.forString("error", "error", true, Collections.emptyList())};
        public final String __typename;
        public final String error;
        /**
         * Lazy caches for toString and hashCode. They are volatile so a value computed on one
         * thread is visible on others; two threads racing may both compute it, and both get the
         * same result from the final fields.
         */
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toString;
        public transient volatile int hashCode;

        public PaymentCardRemove(String __typename, String error) {
            Utils2.checkNotNull(__typename, "__typename == null");
            this.__typename = __typename;
            this.error = error;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                this.toString = "PaymentCardRemove{__typename=" + this.__typename + ", error=" + this.error + "}";
            }
            return this.toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof PaymentCardRemove) {
                PaymentCardRemove paymentCardRemoveVar = (PaymentCardRemove) obj;
                // __typename is non-null after construction, so equals is called on it directly,
                // while error is compared null-safely.
                if (this.__typename.equals(paymentCardRemoveVar.__typename) && ((this.error == null) ? paymentCardRemoveVar.error == null : this.error.equals(paymentCardRemoveVar.error))) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // Combines the two fields by XOR and multiplication with 1000003. A null error
                // contributes 0, so the hash is then (__typename.hashCode() ^ 1000003) * 1000003.
                this.hashCode = ((this.__typename.hashCode() ^ 1000003) * 1000003) ^ (this.error == null ? 0 : this.error.hashCode());
                // The flag is written after hashCode, so a thread that sees it true also sees the
                // stored hash.
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class Mapper implements ResponseFieldMapper<PaymentCardRemove> {

            @Override
            public final PaymentCardRemove map(ResponseReader responseReader) {
                ResponseField[] fields = PaymentCardRemove.FIELDS;
                ResponseField typenameField = fields[0];
                // The cast gives access to ResponseReaderImpl's readString; any other
                // ResponseReader implementation throws ClassCastException here.
                ResponseReaderImpl reader = (ResponseReaderImpl) responseReader;
                String typename = reader.readString(typenameField);
                String error = reader.readString(fields[1]);
                return new PaymentCardRemove(typename, error);
            }
        }
    }

    public static final class Data implements Operation.Data {
        public static final ResponseField[] FIELDS;
        public final PaymentCardRemove paymentCardRemove;
        public transient volatile boolean hashCodeComputed;
        public transient volatile String toString;
        public transient volatile int hashCode;

        static {
            ResponseField[] fields = new ResponseField[1];
            // Binds the "id" argument to the "$id" variable of the mutation.
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            arguments.put("id", MapUtils.mapOf(2, "kind", "Variable", "variableName", "id"));
            // The argument map is wrapped unmodifiable before being stored in the shared static
            // field. The true flag marks paymentCardRemove as nullable, which Data's constructor
            // and equals both allow.
            fields[0] = ResponseField.forObject("paymentCardRemove", "paymentCardRemove", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            FIELDS = fields;
        }

        public Data(PaymentCardRemove paymentCardRemove) {
            this.paymentCardRemove = paymentCardRemove;
        }

        @Override
        public final String toString() {
            if (this.toString == null) {
                this.toString = "Data{paymentCardRemove=" + this.paymentCardRemove + "}";
            }
            return this.toString;
        }

        @Override
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                Data dataVar = (Data) obj;
                // Null-safe comparison: two Data objects whose paymentCardRemove is null are
                // equal.
                if (this.paymentCardRemove == null) {
                    if (dataVar.paymentCardRemove == null) {
                        return true;
                    }
                } else if (this.paymentCardRemove.equals(dataVar.paymentCardRemove)) {
                    return true;
                }
                return false;
            }
            return false;
        }

        @Override
        public final int hashCode() {
            if (!this.hashCodeComputed) {
                // A null paymentCardRemove contributes 0, so such a Data hashes to exactly
                // 1000003.
                this.hashCode = 1000003 ^ (this.paymentCardRemove == null ? 0 : this.paymentCardRemove.hashCode());
                this.hashCodeComputed = true;
            }
            return this.hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper {
            public final PaymentCardRemove.Mapper paymentCardRemoveFieldMapper = new PaymentCardRemove.Mapper();

            @Override
            public final Object map(ResponseReader responseReader) {
                ResponseField field = Data.FIELDS[0];
                // readObject uses this object reader, built around the current DataMapper, to
                // produce the nested value. The result is cast to PaymentCardRemove and wrapped in
                // Data even when it is null.
                PaymentCardRemoveObjectReader objectReader = new PaymentCardRemoveObjectReader(this);
                PaymentCardRemove paymentCardRemove = (PaymentCardRemove) ((ResponseReaderImpl) responseReader).readObject(field, objectReader);
                return new Data(paymentCardRemove);
            }
        }
    }

    public static final class Variables extends Operation.Variables {
        /**
         * Marked transient so the map is skipped by serialization; it mirrors id for valueMap,
         * while marshaller writes the id field directly.
         */
        public final transient LinkedHashMap<String, Object> valueMap = new LinkedHashMap<>();
        public final String id;

        public Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        @Override
        public final Map<String, Object> valueMap() {
            // Callers get a read-only view, so the stored variables can't be changed through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public final InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {

                @Override
                public final void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // Writes id as the ID custom scalar type rather than as a plain string,
                    // matching the $id: ID! declaration in the query.
                    inputFieldWriter.writeCustom("id", CustomType.ID, Variables.this.id);
                }
            };
        }
    }

}
