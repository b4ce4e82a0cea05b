/*
 * Describes a GraphQL mutation that sends one JSON argument built from a RuntimeInput. It reads
 * back an optional `runtime` object holding `__typename` and a nullable `error`. `Variables` turns
 * the input into both a value map and a marshaller for the request. `Data.Mapper` and
 * `Runtime.Mapper` rebuild the response from a ResponseReader, in the order of the FIELDS arrays.
 * Both response classes cache `hashCode` and `toString` after the first call.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Reports the device's runtime state (RuntimeInput) as one JSON object.
 * Written in the generated form of the other operation classes.
 */
public final class RuntimeMutation implements Mutation<RuntimeMutation.Data, RuntimeMutation.Data, RuntimeMutation.Variables> {
    /**
     * Returned unchanged by `operationId()`.
     */
    public static final String OPERATION_ID = "402cd92dd5683fc50f5dea935a7b8ca11ecf65a3a4eb9d763159efa1acfa4bfb";
    /**
     * The regex matches one whitespace character plus any spaces after it and replaces the run
     * with a single space. For example, "{\n  runtime" becomes "{ runtime", giving a one-line
     * document.
     */
    public static final String OPERATION_DOCUMENT = "mutation RuntimeMutation($attributes: JSON!) {\n  runtime(attributes: $attributes) {\n    __typename\n    error\n  }\n}".replaceAll("\\s *", " ");
    public static final OperationName OPERATION_NAME = () -> "RuntimeMutation";
    public final Variables variables;

    /**
     * Null is rejected here, before `Variables` calls `toMap()` on it.
     */
    public RuntimeMutation(RuntimeInput attributes) {
        Utils2.checkNotNull(attributes, "attributes == null");
        this.variables = new Variables(attributes);
    }

    @Override
    public String operationId() {
        return OPERATION_ID;
    }

    @Override
    public String queryDocument() {
        return OPERATION_DOCUMENT;
    }

    @Override
    public Variables variables() {
        return variables;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends Operation.Variables {
        public final RuntimeInput attributes;
        /**
         * Filled once in the constructor with the map from `toMap()`; transient, so it is left out
         * of Java serialization.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(RuntimeInput attributes) {
            this.attributes = attributes;
            this.valueMap.put("attributes", attributes.toMap());
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view; a `put` through it throws
            // UnsupportedOperationException.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return writer -> {
                // Calls `toMap()` again on each marshalling, so it writes what the input holds at
                // that moment, typed as the JSON scalar.
                writer.writeCustom("attributes", CustomType.JSON, attributes.toMap());
            };
        }
    }

    public static final class Data implements Operation.Data {
        /**
         * The field's `attributes` argument refers to the operation variable of the same name, so
         * the server receives `$attributes`.
         */
        static final Map<String, Object> ARGUMENTS_RUNTIME = MapBuilder.of(1, "attributes", MapBuilder.of(2, "kind", "Variable", "variableName", "attributes"));
        /**
         * The `runtime` field is marked optional, so `Data.runtime` may be null.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forObject("runtime", "runtime", ARGUMENTS_RUNTIME, true, Collections.emptyList())
        };
        public final Runtime runtime;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Data(Runtime runtime) {
            this.runtime = runtime;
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
            return Objects.equals(runtime, that.runtime);
        }

        @Override
        public int hashCode() {
            // Computed on the first call, then cached. For example, with `runtime` null,
            // `Objects.hashCode` gives 0, so h = 1 × 1000003 ^ 0 = 1000003.
            if (!hashCodeMemoized) {
                int h = 1;
                h = (h * 1000003) ^ Objects.hashCode(runtime);
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "runtime=" + runtime
                    + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final Runtime.Mapper runtimeMapper = new Runtime.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads FIELDS[0] as a nested object and lets `runtimeMapper` build the Runtime
                // from the inner reader.
                return new Data(reader.readObject(Data.FIELDS[0], (ResponseReader.ObjectReader<Runtime>) runtimeMapper::map));
            }
        }

        public static final class Runtime {
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
                ResponseField.forString("error", "error", null, true, Collections.emptyList())
            };
            public final String typename;
            public final String error;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            public Runtime(String typename, String error) {
                // `__typename` is a required field and is checked for null; `error` is optional
                // and may stay null.
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                this.error = error;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof Runtime)) {
                    return false;
                }
                Runtime that = (Runtime) obj;
                return Objects.equals(typename, that.typename)
                    && Objects.equals(error, that.error);
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    // Same scheme as `Data`, folding both fields in declaration order, so swapping
                    // `typename` and `error` values changes the hash.
                    h = (h * 1000003) ^ Objects.hashCode(typename);
                    h = (h * 1000003) ^ Objects.hashCode(error);
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Runtime{"
                        + "__typename=" + typename + ", "
                        + "error=" + error
                        + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<Runtime> {

                @Override
                public Runtime map(ResponseReader reader) {
                    // The two strings are read in FIELDS order and passed straight to the
                    // constructor, whose null check rejects a missing `__typename`.
                    return new Runtime(reader.readString(FIELDS[0]),
                        reader.readString(Runtime.FIELDS[1]));
                }
            }
        }
    }
}
