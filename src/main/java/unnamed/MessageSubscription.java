/*
 * Describes the messageAdded subscription: a one-line document text, a fixed operation id, and a
 * mapper tree for each pushed event, with no variables. MessageRemoteDataSource hands
 * QUERY_DOCUMENT to subscriptionClient under the event name messageAdded. Mapping goes from
 * Data.Mapper to MessageAdded.Mapper to Message.Mapper to Fragments.Mapper to
 * MessageFragment.Mapper, one level per object. Each reply class compares and hashes all its
 * fields and caches hashCode and toString in transient volatile fields, which stay correct because
 * its data fields are final.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

/**
 * Chat messages added to the current order (pushed over the cable socket).
 * Written in the generated form of the other operation classes.
 */
public final class MessageSubscription implements Subscription<MessageSubscription.Data, MessageSubscription.Data, Operation.Variables> {
    /**
     * Returned unchanged by operationId(). Nothing here computes it from QUERY_DOCUMENT.
     */
    public static final String OPERATION_ID = "dd9c34a3be31afbc975ed397c6fa881e071596f797fc06424359d29bc9d588dc";
    /**
     * Same whitespace squeeze as the send mutation: "{\n  messageAdded" becomes "{ messageAdded".
     * The fragment text is included because the subscription spreads ...MessageFragment.
     */
    public static final String QUERY_DOCUMENT = "subscription MessageSubscription {\n  messageAdded {\n    __typename\n    message {\n      __typename\n      ...MessageFragment\n    }\n  }\n}\nfragment MessageFragment on Message {\n  __typename\n  id\n  ts\n  author\n  content\n  delivered\n  read\n}".replaceAll("\\s *", " ");
    public static final OperationName OPERATION_NAME = () -> "MessageSubscription";

    /**
     * Takes no arguments because the document declares no $ variables.
     */
    public MessageSubscription() {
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
        // The shared empty value, since there is nothing to send besides the document.
        return Operation.EMPTY_VARIABLES;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a new mapper on each call. It holds only its child mappers.
        return new Data.Mapper();
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    public static final class Data implements Operation.Data {
        /**
         * messageAdded is marked optional at this level, and Data stores null without a check.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forObject("messageAdded", "messageAdded", null, true, Collections.emptyList())
        };
        public final MessageAdded messageAdded;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Data(MessageAdded messageAdded) {
            this.messageAdded = messageAdded;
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
            // Two Data objects that both hold a null messageAdded compare equal.
            return Objects.equals(messageAdded, that.messageAdded);
        }

        @Override
        public int hashCode() {
            if (!hashCodeMemoized) {
                int h = 1;
                // With a null messageAdded the hash is 1000003 ^ 0 = 1000003.
                h = (h * 1000003) ^ Objects.hashCode(messageAdded);
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "messageAdded=" + messageAdded
                    + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final MessageAdded.Mapper messageAddedMapper = new MessageAdded.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // Reads the messageAdded object and passes its nested reader to
                // messageAddedMapper.
                return new Data(reader.readObject(Data.FIELDS[0], (ResponseReader.ObjectReader<MessageAdded>) messageAddedMapper::map));
            }
        }

        public static final class MessageAdded {
            /**
             * Here message is marked required, unlike the optional message of the send mutation,
             * and the constructor checks it as well.
             */
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
                ResponseField.forObject("message", "message", null, false, Collections.emptyList())
            };
            public final String typename;
            public final Message message;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            public MessageAdded(String typename, Message message) {
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                // Both the typename and the message go through checkNotNull.
                this.message = Utils2.checkNotNull(message, "message == null");
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof MessageAdded)) {
                    return false;
                }
                MessageAdded that = (MessageAdded) obj;
                // Compares typename and message with Objects.equals, matching the fields hashCode
                // uses.
                return Objects.equals(typename, that.typename)
                    && Objects.equals(message, that.message);
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h = (h * 1000003) ^ Objects.hashCode(typename);
                    // With typename hash t and message hash m, the result is ((1 * 1000003) ^ t) *
                    // 1000003 ^ m, wrapping on int overflow.
                    h = (h * 1000003) ^ Objects.hashCode(message);
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    // Built once and reused. It embeds Message's own cached text.
                    cachedToString = "MessageAdded{"
                        + "__typename=" + typename + ", "
                        + "message=" + message
                        + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<MessageAdded> {
                /**
                 * One Message.Mapper per MessageAdded.Mapper, reused for every event it maps.
                 */
                public final Message.Mapper messageMapper = new Message.Mapper();

                @Override
                public MessageAdded map(ResponseReader reader) {
                    // Plain FIELDS here means MessageAdded.FIELDS, the same array as the qualified
                    // second read.
                    return new MessageAdded(reader.readString(FIELDS[0]),
                        reader.readObject(MessageAdded.FIELDS[1], (ResponseReader.ObjectReader<Message>) messageMapper::map));
                }
            }

            /**
             * Within MessageAdded this name hides the app's Message type. It wraps only the
             * typename and Fragments.
             */
            public static final class Message {
                public static final ResponseField[] FIELDS = {
                    ResponseField.forString("__typename", "__typename", false, Collections.emptyList())
                };
                public final String typename;
                public final Fragments fragments;
                public transient volatile String cachedToString;
                public transient volatile int cachedHashCode;
                public transient volatile boolean hashCodeMemoized;

                public Message(String typename, Fragments fragments) {
                    this.typename = Utils2.checkNotNull(typename, "__typename == null");
                    // Both are run through checkNotNull, like message above.
                    this.fragments = Utils2.checkNotNull(fragments, "fragments == null");
                }

                @Override
                public boolean equals(Object obj) {
                    if (obj == this) {
                        return true;
                    }
                    if (!(obj instanceof Message)) {
                        return false;
                    }
                    Message that = (Message) obj;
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
                        cachedToString = "Message{"
                            + "__typename=" + typename + ", "
                            + "fragments=" + fragments
                            + "}";
                    }
                    return cachedToString;
                }

                public static final class Mapper implements ResponseFieldMapper<Message> {
                    public final Fragments.Mapper fragmentsMapper = new Fragments.Mapper();

                    @Override
                    public Message map(ResponseReader reader) {
                        // Passes the same reader to the fragments, because the fragment's fields
                        // sit in the message object itself.
                        return new Message(reader.readString(FIELDS[0]),
                            fragmentsMapper.map(reader));
                    }
                }

                /** The MessageFragment read from this object. */
                public static final class Fragments {
                    /**
                     * Message is the only possible type listed, matching "fragment MessageFragment
                     * on Message" in the document.
                     */
                    public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment(Arrays.asList(ResponseField.PossibleTypes.forTypes(new String[] {"Message"})))
                    };
                    public final MessageFragment messageFragment;
                    public transient volatile String cachedToString;
                    public transient volatile int cachedHashCode;
                    public transient volatile boolean hashCodeMemoized;

                    public Fragments(MessageFragment messageFragment) {
                        // Treated as required, like fragments in the enclosing Message.
                        this.messageFragment = Utils2.checkNotNull(messageFragment, "messageFragment == null");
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
                        return Objects.equals(messageFragment, that.messageFragment);
                    }

                    @Override
                    public int hashCode() {
                        if (!hashCodeMemoized) {
                            int h = 1;
                            // Starts at 1 and folds in one hash, so a Fragments object gets
                            // 1000003 ^ messageFragment.hashCode().
                            h = (h * 1000003) ^ Objects.hashCode(messageFragment);
                            cachedHashCode = h;
                            hashCodeMemoized = true;
                        }
                        return cachedHashCode;
                    }

                    @Override
                    public String toString() {
                        if (cachedToString == null) {
                            // Built once. It reuses MessageFragment's cached text.
                            cachedToString = "Fragments{"
                                + "messageFragment=" + messageFragment
                                + "}";
                        }
                        return cachedToString;
                    }

                    public static final class Mapper implements ResponseFieldMapper<Fragments> {
                        public final MessageFragment.Mapper messageFragmentMapper = new MessageFragment.Mapper();

                        @Override
                        public Fragments map(ResponseReader reader) {
                            // MessageFragment.Mapper reads all seven message fields from this same
                            // object.
                            return new Fragments(reader.readFragment(FIELDS[0], (ResponseReader.ObjectReader<MessageFragment>) messageFragmentMapper::map));
                        }
                    }
                }
            }
        }
    }
}
