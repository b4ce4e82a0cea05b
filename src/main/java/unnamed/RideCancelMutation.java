/*
 * Describes the orderCancel mutation to the GraphQL client: its fixed document and id, the single
 * id variable, and how the response becomes objects. The client asks responseFieldMapper for a
 * Data.Mapper, which reads the orderCancel object through RideCancel.Mapper into Data.rideCancel.
 * Data and RideCancel are immutable values that compute hashCode and toString once and then reuse
 * them.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Cancels an order (the OrderCancelMutation document); a null error means it went through.
 * Written in the generated form of the other operation classes.
 */
public class RideCancelMutation implements Mutation<RideCancelMutation.Data, RideCancelMutation.Data, RideCancelMutation.Variables> {
    public static final String OPERATION_ID = "e8616abc9af7af6d4caa9b99d897d2cfb23876f1b266430210876ce7839a5bce";
    /**
     * Each whitespace character followed by any run of spaces becomes one space. For example, the
     * newline plus two spaces in "{\n  orderCancel" leave "{ orderCancel", so the document is sent
     * on one line.
     */
    public static final String QUERY_DOCUMENT = "mutation OrderCancelMutation($id: ID!) {\n  orderCancel(id: $id) {\n    __typename\n    error\n  }\n}".replaceAll("\\s *", " ");
    public static final OperationName OPERATION_NAME = () -> "OrderCancelMutation";
    public final Variables variables;

    /**
     * id goes through Utils2.checkNotNull with the message "id == null" before Variables is built.
     */
    public RideCancelMutation(String id) {
        Utils2.checkNotNull(id, "id == null");
        this.variables = new Variables(id);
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
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Variables extends Operation.Variables {
        public final String id;
        /**
         * Transient, so Java serialization skips it; the constructor fills it with the single
         * entry id.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String id) {
            this.id = id;
            this.valueMap.put("id", id);
        }

        @Override
        public Map<String, Object> valueMap() {
            // Callers get a read-only view, and the backing map stays owned by Variables.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return writer -> {
                // id is written with the ID custom scalar, matching the ID! type the document
                // declares for $id.
                writer.writeCustom("id", CustomType.ID, id);
            };
        }
    }

    public static final class Data implements Operation.Data {
        /**
         * The id argument is not a literal: the kind Variable entry names the operation variable
         * id, so its value is taken from Variables when the field is resolved.
         */
        static final Map<String, Object> ARGUMENTS_ORDERCANCEL = MapBuilder.of(1, "id", MapBuilder.of(2, "kind", "Variable", "variableName", "id"));
        /**
         * optional is true, so the response may carry no orderCancel, and Data.rideCancel is then
         * null.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forObject("orderCancel", "orderCancel", ARGUMENTS_ORDERCANCEL, true, Collections.emptyList())
        };
        public final RideCancel rideCancel;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Data(RideCancel rideCancel) {
            this.rideCancel = rideCancel;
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
            return Objects.equals(rideCancel, that.rideCancel);
        }

        @Override
        public int hashCode() {
            // Computed once: cachedHashCode is written before the volatile flag is set, so a
            // thread that sees the flag true also sees the hash. With a null rideCancel,
            // Objects.hashCode gives 0 and h is 1 * 1000003 ^ 0 = 1000003.
            if (!hashCodeMemoized) {
                int h = 1;
                h = (h * 1000003) ^ Objects.hashCode(rideCancel);
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "rideCancel=" + rideCancel
                    + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final RideCancel.Mapper rideCancelMapper = new RideCancel.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // The method reference adapts RideCancel.Mapper to the ObjectReader the reader
                // expects, and the reader calls it on the orderCancel object.
                return new Data(reader.readObject(Data.FIELDS[0], (ResponseReader.ObjectReader<RideCancel>) rideCancelMapper::map));
            }
        }

        public static final class RideCancel {
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
                ResponseField.forString("error", "error", null, true, Collections.emptyList())
            };
            public final String typename;
            public final String error;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            public RideCancel(String typename, String error) {
                // __typename is checked against null while error stays nullable, since a cancel
                // that succeeds carries no error.
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                this.error = error;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof RideCancel)) {
                    return false;
                }
                RideCancel that = (RideCancel) obj;
                return Objects.equals(typename, that.typename)
                    && Objects.equals(error, that.error);
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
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
                    cachedToString = "RideCancel{"
                        + "__typename=" + typename + ", "
                        + "error=" + error
                        + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<RideCancel> {

                @Override
                public RideCancel map(ResponseReader reader) {
                    // Fields are read in FIELDS order: __typename first, then error.
                    return new RideCancel(reader.readString(FIELDS[0]),
                        reader.readString(RideCancel.FIELDS[1]));
                }
            }
        }
    }
}
