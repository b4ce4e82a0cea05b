/*
 * Defines a GraphQL ping query that sends one timestamp variable and reads back a single double
 * field. A PingQuery wraps its timestamp in Variables, which records it in a value map and also
 * writes it through an InputMarshaller, while the document text, operation id and name are shared
 * constants. Data holds the parsed ping value, and its DataMapper reads that value with the static
 * responseFields descriptor, whose argument map ties the ping field to the timestamp variable.
 */
package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PingQuery implements Query {
    public static final String OPERATION_ID = "c9c991d5c5fd34f07e2d7d25bb9e4822a92ced9f42bbfb61339c2c752b86dcac";
    /**
     * The regex matches one whitespace character plus any spaces that follow it, so each newline
     * with its indentation collapses to a single space.
     */
    public static final String QUERY_DOCUMENT = "query PingQuery($timestamp: Float!) {\n  ping(timestamp: $timestamp)\n}".replaceAll("\\s *", " ");
    public static final PingQueryName operationName = new PingQueryName();
    public final Variables variables;

    public static final class Variables extends Operation.Variables {
        /**
         * Being transient, the map is left out of Java serialization, while the timestamp field
         * still keeps the value.
         */
        public final transient LinkedHashMap valueMap = new LinkedHashMap();
        public final double timestamp;

        public Variables(double d) {
            this.timestamp = d;
            // The map key matches the variable name in the query document, so getValueMap and the
            // marshaller report the same value.
            this.valueMap.put("timestamp", Double.valueOf(d));
        }

        @Override
        public InputMarshaller marshaller() {
            return new InputMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    writer.writeDouble("timestamp", Variables.this.timestamp);
                }
            };
        }

        @Override
        public Map<String, Object> getValueMap() {
            // Callers get a read-only view of the live map, so they cannot change the variables
            // that are sent.
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    public static final class PingQueryName implements OperationName {
        @Override
        public String name() {
            return "PingQuery";
        }
    }

    public static final class Data implements Operation.Data {
        public static final ResponseField[] responseFields;
        public final double ping;
        public transient volatile int $hashCode;
        public transient volatile String $toString;
        public transient volatile boolean hashCodeMemoized;

        static {
            // arguments: {timestamp: {kind: Variable, variableName: timestamp}}
            Map hashMap = new LinkedHashMap(2);
            hashMap.put("kind", "Variable");
            hashMap.put("variableName", "timestamp");
            Map map = new LinkedHashMap(1);
            map.put("timestamp", Collections.unmodifiableMap(hashMap));
            ResponseField[] fields = new ResponseField[1];
            fields[0] = ResponseField.c("ping", "ping", Collections.unmodifiableMap(map), false, Collections.emptyList());
            responseFields = fields;
        }

        public Data(double d) {
            this.ping = d;
        }

        @Override
        public String toString() {
            // Built lazily on first call; threads that race here each build identical text, so
            // whichever write lands last gives the same result.
            if (this.$toString == null) {
                StringBuilder builder = new StringBuilder("Data{");
                builder.append("ping=");
                builder.append(this.ping);
                builder.append("}");
                this.$toString = builder.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof Data)) {
                return false;
            }
            // Comparing bit patterns makes NaN equal to NaN and keeps 0.0 distinct from -0.0, the
            // same rule Double.hashCode uses below.
            if (Double.doubleToLongBits(this.ping) != Double.doubleToLongBits(((Data) obj).ping)) {
                z = false;
            }
            return z;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // The flag is written after the value, and both fields are volatile, so a reader
                // that sees the flag also sees the stored hash.
                this.$hashCode = 1000003 ^ Double.valueOf(this.ping).hashCode();
                this.hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper {
            @Override
            public Object map(ResponseReader reader) {
                // The reader must be a RealResponseReader; any other ResponseReader implementation
                // fails this cast.
                double value = ((RealResponseReader) reader).readDouble(Data.responseFields[0]);
                return new Data(value);
            }
        }
    }

    /**
     * For example, new PingQuery(1.5) yields a value map of {timestamp=1.5}.
     */
    public PingQuery(double d) {
        this.variables = new Variables(d);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public ResponseFieldMapper<Data> responseMapper() {
        return new Data.DataMapper();
    }

    @Override
    public Object wrapData(Operation.Data data) {
        // Only a PingQuery.Data instance passes; any other Operation.Data throws
        // ClassCastException.
        return (Data) data;
    }

    @Override
    public String getQueryDocument() {
        return QUERY_DOCUMENT;
    }

    @Override
    public Operation.Variables getVariables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return operationName;
    }
}
