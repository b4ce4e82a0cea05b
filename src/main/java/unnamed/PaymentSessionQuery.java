/*
 * Describes a GraphQL query that takes no variables and fetches one paymentSession object, then
 * maps the response into immutable Data and PaymentSession values. A caller reads operationId,
 * queryDocument, variables and name off the query. It then takes responseFieldMapper's
 * Data.Mapper, which reads the nullable paymentSession object through its own
 * PaymentSession.Mapper. Both value classes cache their hash code and string form after the first
 * call, and all their data fields are final.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * A payment session for adding a card: client secret, or device code and session id, or an error.
 * Written in the generated form of the other operation classes.
 */
public final class PaymentSessionQuery implements Query<PaymentSessionQuery.Data, PaymentSessionQuery.Data, Operation.Variables> {
    /**
     * Returned by operationId; the query text travels separately through queryDocument.
     */
    public static final String OPERATION_ID = "04a705059998e40cc3e185c7a2f0b4191f74432f42cd5c19fb1d6b3027177019";
    /**
     * The regex replaces each whitespace character, plus any spaces after it, with one space, so
     * the text ends up on one line: "{\n  paymentSession" becomes "{ paymentSession".
     */
    public static final String QUERY_DOCUMENT = "query PaymentSessionQuery {\n  paymentSession {\n    __typename\n    clientSecret\n    deviceCode\n    sessionId\n    error\n  }\n}".replaceAll("\\s *", " ");
    /**
     * A lambda for OperationName's single method, returning the fixed name.
     */
    public static final OperationName OPERATION_NAME = () -> "PaymentSessionQuery";

    public PaymentSessionQuery() {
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
        // A new mapper on each call; each Data.Mapper holds its own PaymentSession.Mapper.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Data implements Operation.Data {
        /**
         * One object field whose response name and field name are both paymentSession; null means
         * no arguments, and true marks it optional, so Data may hold a null paymentSession.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forObject("paymentSession", "paymentSession", null, true, Collections.emptyList())
        };
        public final PaymentSession paymentSession;
        /**
         * Lazily filled caches for toString and hashCode. transient keeps them out of Java
         * serialization, and volatile makes one thread's write visible to others; since
         * paymentSession is final, a race only recomputes the same value.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Data(PaymentSession paymentSession) {
            this.paymentSession = paymentSession;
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
            return Objects.equals(paymentSession, that.paymentSession);
        }

        @Override
        public int hashCode() {
            // A separate flag marks the hash as computed, so a hash that is really 0 is cached
            // too. Example: a null paymentSession hashes to 0, giving (1 * 1000003) ^ 0 = 1000003.
            if (!hashCodeMemoized) {
                int h = 1;
                h = (h * 1000003) ^ Objects.hashCode(paymentSession);
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "paymentSession=" + paymentSession
                    + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final PaymentSession.Mapper paymentSessionMapper = new PaymentSession.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the paymentSession object with FIELDS[0] and hands its nested reader to
                // the PaymentSession mapper; the cast gives the method reference the ObjectReader
                // type that readObject expects.
                return new Data(reader.readObject(Data.FIELDS[0], (ResponseReader.ObjectReader<PaymentSession>) paymentSessionMapper::map));
            }
        }

        public static final class PaymentSession {
            /**
             * The Mapper reads these in index order into the constructor's parameters, so order
             * matters; only __typename is non-optional, and the other four may be null.
             */
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("clientSecret", "clientSecret", null, true, Collections.emptyList()),
                ResponseField.forString("deviceCode", "deviceCode", null, true, Collections.emptyList()),
                ResponseField.forString("sessionId", "sessionId", null, true, Collections.emptyList()),
                ResponseField.forString("error", "error", null, true, Collections.emptyList())
            };
            public final String typename;
            public final String clientSecret;
            public final String deviceCode;
            public final String sessionId;
            public final String error;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            public PaymentSession(String typename, String clientSecret, String deviceCode, String sessionId, String error) {
                // Only __typename goes through Utils2.checkNotNull, with the message "__typename
                // == null"; the other four are stored as given, null included.
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                this.clientSecret = clientSecret;
                this.deviceCode = deviceCode;
                this.sessionId = sessionId;
                this.error = error;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof PaymentSession)) {
                    return false;
                }
                PaymentSession that = (PaymentSession) obj;
                // Objects.equals treats two nulls as equal, so two sessions that both lack, say,
                // an error can still compare equal.
                return Objects.equals(typename, that.typename)
                    && Objects.equals(clientSecret, that.clientSecret)
                    && Objects.equals(deviceCode, that.deviceCode)
                    && Objects.equals(sessionId, that.sessionId)
                    && Objects.equals(error, that.error);
            }

            @Override
            public int hashCode() {
                // Folds the five fields in FIELDS order: each step multiplies by 1000003 and XORs
                // in the next field's hash, with a null field adding 0, so swapping two fields'
                // values usually changes the result.
                if (!hashCodeMemoized) {
                    int h = 1;
                    h = (h * 1000003) ^ Objects.hashCode(typename);
                    h = (h * 1000003) ^ Objects.hashCode(clientSecret);
                    h = (h * 1000003) ^ Objects.hashCode(deviceCode);
                    h = (h * 1000003) ^ Objects.hashCode(sessionId);
                    h = (h * 1000003) ^ Objects.hashCode(error);
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                // The whole session, clientSecret included, is written into the string and kept
                // for later calls.
                if (cachedToString == null) {
                    cachedToString = "PaymentSession{"
                        + "__typename=" + typename + ", "
                        + "clientSecret=" + clientSecret + ", "
                        + "deviceCode=" + deviceCode + ", "
                        + "sessionId=" + sessionId + ", "
                        + "error=" + error
                        + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<PaymentSession> {

                @Override
                public PaymentSession map(ResponseReader reader) {
                    // Unqualified FIELDS here means PaymentSession.FIELDS, whose declaration
                    // shadows Data.FIELDS; the five reads match the constructor's parameter order.
                    return new PaymentSession(reader.readString(FIELDS[0]),
                        reader.readString(PaymentSession.FIELDS[1]),
                        reader.readString(PaymentSession.FIELDS[2]),
                        reader.readString(PaymentSession.FIELDS[3]),
                        reader.readString(PaymentSession.FIELDS[4]));
                }
            }
        }
    }
}
