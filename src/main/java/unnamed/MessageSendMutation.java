/*
 * Describes the chat-send mutation for the GraphQL client: the document text, a fixed operation
 * id, two variables, and a tree of mappers that turn the reply into value objects. The order id
 * and the text fill $id and $content in QUERY_DOCUMENT. responseFieldMapper() supplies the root
 * reader for the reply. Reading goes from Data.Mapper to MessageSend.Mapper to Message.Mapper to
 * Fragments.Mapper to MessageFragment.Mapper, one level per nested object. Each reply class caches
 * its hashCode and toString in transient volatile fields, which stay correct because its data
 * fields are final.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Sends a chat message of the passenger on an order.
 * Written in the generated form of the other operation classes.
 */
public final class MessageSendMutation implements Mutation<MessageSendMutation.Data, MessageSendMutation.Data, MessageSendMutation.Variables> {
    /**
     * Fixed text returned unchanged by operationId(). Nothing here computes it from
     * QUERY_DOCUMENT, so editing the document leaves it as it is.
     */
    public static final String OPERATION_ID = "7010f1414f6f0b73bf17eee8479599e53ad69607d32babb790919387b99240fa";
    /**
     * replaceAll turns each whitespace character and the spaces after it into a single space, so
     * "{\n  messageSend" becomes "{ messageSend" and the whole document is sent on one line. The
     * fragment definition sits in the same string because the mutation spreads ...MessageFragment.
     */
    public static final String QUERY_DOCUMENT = "mutation MessageSendMutation($id: ID!, $content: String!) {\n  messageSend(orderId: $id, content: $content) {\n    __typename\n    error\n    message {\n      __typename\n      ...MessageFragment\n    }\n  }\n}\nfragment MessageFragment on Message {\n  __typename\n  id\n  ts\n  author\n  content\n  delivered\n  read\n}".replaceAll("\\s *", " ");
    /**
     * A lambda stands in for OperationName. Its single method returns the name that name() hands
     * out.
     */
    public static final OperationName OPERATION_NAME = () -> "MessageSendMutation";
    public final Variables variables;

    /**
     * id fills $id, the order, and content fills $content. Both go through checkNotNull before
     * Variables is built.
     */
    public MessageSendMutation(String id, String content) {
        Utils2.checkNotNull(id, "id == null");
        Utils2.checkNotNull(content, "content == null");
        this.variables = new Variables(id, content);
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

    /**
     * Returns a new Data.Mapper on each call. A mapper holds only its child mappers, so any
     * instance reads the same way.
     */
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
        public final String content;
        /**
         * Insertion order keeps id before content. transient makes Java serialization skip the
         * map, while the id and content fields stay.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(String id, String content) {
            this.id = id;
            this.content = content;
            this.valueMap.put("id", id);
            this.valueMap.put("content", content);
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view of the same map, built on each call, so callers cannot add or
            // remove variables through it.
            return Collections.unmodifiableMap(valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            // Writes the same two values as valueMap: id as the ID custom scalar and content as a
            // plain string, under the names $id and $content.
            return writer -> {
                writer.writeCustom("id", CustomType.ID, id);
                writer.writeString("content", content);
            };
        }
    }

    public static final class Data implements Operation.Data {
        /**
         * Records how messageSend's arguments bind: orderId takes the variable id and content
         * takes the variable content, mirroring messageSend(orderId: $id, content: $content) in
         * the document.
         */
        static final Map<String, Object> ARGUMENTS_MESSAGESEND = MapBuilder.of(2, "orderId", MapBuilder.of(2, "kind", "Variable", "variableName", "id"), "content", MapBuilder.of(2, "kind", "Variable", "variableName", "content"));
        /**
         * messageSend is marked optional, and Data stores whatever it is given, null included,
         * because it has no check.
         */
        public static final ResponseField[] FIELDS = {
            ResponseField.forObject("messageSend", "messageSend", ARGUMENTS_MESSAGESEND, true, Collections.emptyList())
        };
        public final MessageSend messageSend;
        /**
         * Caches for toString and hashCode, marked the same way as in the nested reply classes.
         */
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeMemoized;

        public Data(MessageSend messageSend) {
            this.messageSend = messageSend;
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
            // Objects.equals handles a null messageSend on either side.
            return Objects.equals(messageSend, that.messageSend);
        }

        @Override
        public int hashCode() {
            // Starts at 1, multiplies by 1000003 and XORs in the field's hash. With a null
            // messageSend the result is 1000003 ^ 0 = 1000003.
            if (!hashCodeMemoized) {
                int h = 1;
                h = (h * 1000003) ^ Objects.hashCode(messageSend);
                cachedHashCode = h;
                hashCodeMemoized = true;
            }
            return cachedHashCode;
        }

        @Override
        public String toString() {
            // Built once. The nested objects cache their own toString in the same way.
            if (cachedToString == null) {
                cachedToString = "Data{"
                    + "messageSend=" + messageSend
                    + "}";
            }
            return cachedToString;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            public final MessageSend.Mapper messageSendMapper = new MessageSend.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readObject reads the messageSend object and hands its nested reader to
                // messageSendMapper. The cast selects the ObjectReader form of the method
                // reference.
                return new Data(reader.readObject(Data.FIELDS[0], (ResponseReader.ObjectReader<MessageSend>) messageSendMapper::map));
            }
        }

        public static final class MessageSend {
            /**
             * __typename is required, while error and message are optional. A reply can therefore
             * carry error and no message, and fetchMessage in MessageRemoteDataSource turns that
             * case into an ApiException.
             */
            public static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
                ResponseField.forString("error", "error", null, true, Collections.emptyList()),
                ResponseField.forObject("message", "message", null, true, Collections.emptyList())
            };
            public final String typename;
            public final String error;
            public final Message message;
            public transient volatile String cachedToString;
            public transient volatile int cachedHashCode;
            public transient volatile boolean hashCodeMemoized;

            /**
             * Only typename is checked. error and message are kept as given, null included.
             */
            public MessageSend(String typename, String error, Message message) {
                this.typename = Utils2.checkNotNull(typename, "__typename == null");
                this.error = error;
                this.message = message;
            }

            @Override
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof MessageSend)) {
                    return false;
                }
                MessageSend that = (MessageSend) obj;
                return Objects.equals(typename, that.typename)
                    && Objects.equals(error, that.error)
                    && Objects.equals(message, that.message);
            }

            @Override
            public int hashCode() {
                if (!hashCodeMemoized) {
                    int h = 1;
                    h = (h * 1000003) ^ Objects.hashCode(typename);
                    h = (h * 1000003) ^ Objects.hashCode(error);
                    h = (h * 1000003) ^ Objects.hashCode(message);
                    cachedHashCode = h;
                    hashCodeMemoized = true;
                }
                return cachedHashCode;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "MessageSend{"
                        + "__typename=" + typename + ", "
                        + "error=" + error + ", "
                        + "message=" + message
                        + "}";
                }
                return cachedToString;
            }

            public static final class Mapper implements ResponseFieldMapper<MessageSend> {
                public final Message.Mapper messageMapper = new Message.Mapper();

                @Override
                public MessageSend map(ResponseReader reader) {
                    // Inside this Mapper, plain FIELDS resolves to MessageSend.FIELDS, so all
                    // three reads index the same array.
                    return new MessageSend(reader.readString(FIELDS[0]),
                        reader.readString(MessageSend.FIELDS[1]),
                        reader.readObject(MessageSend.FIELDS[2], (ResponseReader.ObjectReader<Message>) messageMapper::map));
                }
            }

            /**
             * Within MessageSend this name hides the app's Message type. It holds only the
             * typename and the fragment data.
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

                /**
                 * Both are run through checkNotNull, unlike the optional fields of MessageSend.
                 */
                public Message(String typename, Fragments fragments) {
                    this.typename = Utils2.checkNotNull(typename, "__typename == null");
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
                        // fragmentsMapper reads from the same reader, not a nested one, because
                        // the fragment's fields sit beside __typename in the message object.
                        return new Message(reader.readString(FIELDS[0]),
                            fragmentsMapper.map(reader));
                    }
                }

                /** The MessageFragment read from this object. */
                public static final class Fragments {
                    /**
                     * One fragment entry that lists Message as its possible type, matching
                     * "fragment MessageFragment on Message" in the document.
                     */
                    public static final ResponseField[] FIELDS = {
                        ResponseField.forFragment(Arrays.asList(ResponseField.PossibleTypes.forTypes(new String[] {"Message"})))
                    };
                    public final MessageFragment messageFragment;
                    public transient volatile String cachedToString;
                    public transient volatile int cachedHashCode;
                    public transient volatile boolean hashCodeMemoized;

                    public Fragments(MessageFragment messageFragment) {
                        // Treated as required; MessageRemoteDataSource copies id, author, content,
                        // timestamp, delivered and read from it.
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
                            h = (h * 1000003) ^ Objects.hashCode(messageFragment);
                            cachedHashCode = h;
                            hashCodeMemoized = true;
                        }
                        return cachedHashCode;
                    }

                    @Override
                    public String toString() {
                        if (cachedToString == null) {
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
                            // readFragment passes the reader to MessageFragment.Mapper, which
                            // reads ts, author and the other fields from this same object.
                            return new Fragments(reader.readFragment(FIELDS[0], (ResponseReader.ObjectReader<MessageFragment>) messageFragmentMapper::map));
                        }
                    }
                }
            }
        }
    }
}
