/*
 * Describes a GraphQL operation that fetches an order's messages and maps the response into
 * immutable value objects. The query text, operation id and name identify the request, and
 * responseMapper supplies DataMapper, which reads the order through OrderMapper. OrderMapper reads
 * each list item through a child reader into MessageMapper, which reads __typename and then the
 * MessageFragment through FragmentsMapper. Each value class compares by its fields and lazily
 * caches its hash code and string form, which stay valid because every field is final.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class MessagesQuery implements Query
{
    /**
     * Each whitespace character and the spaces after it collapse into one space, so "{\n
     * __typename" becomes "{ __typename" and the document goes out as a single line.
     */
    public static final String QUERY_DOCUMENT = ("query MessagesQuery {\n"
        + "  order {\n"
        + "    __typename\n"
        + "    messages {\n"
        + "      __typename\n"
        + "      ...MessageFragment\n"
        + "    }\n"
        + "  }\n"
        + "}\n"
        + "fragment MessageFragment on Message {\n"
        + "  __typename\n"
        + "  id\n"
        + "  ts\n"
        + "  author\n"
        + "  content\n"
        + "  delivered\n"
        + "  read\n"
        + "}").replaceAll("\\s *", " ");
    
    @Override
    public final String operationId()
    {
        // A fixed constant returned alongside the query document; nothing in this class computes
        // it.
        return "e05ba7d98799fd26f029cfe7ed8581d600d5967fb76b4b01e0164a688144e611";
    }
    
    @Override
    public final String queryDocument()
    {
        return QUERY_DOCUMENT;
    }
    
    @Override
    public final Operation.Variables variables()
    {
        // The query declares no variables, so the shared empty set is returned.
        return Operation.EMPTY_VARIABLES;
    }
    
    @Override
    public final FieldMapper<Data> responseMapper()
    {
        return new Data.DataMapper();
    }
    
    @Override
    public final Object wrapData(Operation.Data data)
    {
        // Anything that is not a Data instance fails here with ClassCastException.
        return (Data) data;
    }
    
    @Override
    public final OperationName name()
    {
        return OPERATION_NAME;
    }
    
    public static final OperationName OPERATION_NAME = new OperationName()
    {
        @Override
        public final String name()
        {
            return "MessagesQuery";
        }
    };
    
    public static final class Data implements Operation.Data
    {
        /**
         * The single top-level field; DataMapper reads it by index 0.
         */
        public static final ResponseField[] RESPONSE_FIELDS =
            {
                ResponseField.forObject("order", "order", null, true, Collections.emptyList())};
            public final Order2 order;
        
        public Data(Order2 order)
        {
            this.order = order;
        }
            
        /**
         * The comparison is null-aware because the constructor accepts a null order.
         */
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public final boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (o instanceof Data)
            {
                Data that = (Data) o;
                if (this.order == null)
                {
                    if (that.order != null)
                    {
                        return false;
                    }
                }
                else if (!this.order.equals(that.order))
                {
                    return false;
                }
                return true;
            }
            return false;
        }
        
        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;
        
        @Override
        public final int hashCode()
        {
            // Computed on first call and cached; with a null order the result is 1000003 * 1 ^ 0 =
            // 1000003.
            if (!hashCodeComputed)
            {
                cachedHashCode = 1;
                cachedHashCode = 1000003 * cachedHashCode ^ (order == null ? 0 : order.hashCode());
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        public transient volatile String cachedToString;
        
        @Override
        public final String toString()
        {
            // Built once and reused, since order cannot be reassigned.
            if (cachedToString == null)
            {
                cachedToString = "Data{"
                    + "order=" + order
                    + "}";
            }
            return cachedToString;
        }
        
        public static final class DataMapper implements FieldMapper
        {
            public final Order2.OrderMapper orderMapper = new Order2.OrderMapper();
            
            @Override
            public final Object map(ResponseReader reader)
            {
                // Reads the "order" object by handing readObject a DataReader built around this
                // mapper, then wraps whatever comes back, possibly null, in Data.
                final ResponseField field = RESPONSE_FIELDS[0];
                DataReader dataReader = new DataReader(this);
                Order2 order = (Order2) ((ResponseReaderImpl) reader).readObject(field, dataReader);
                return new Data(order);
            }
        }
    }
    
    public static final class Order2
    {
        /**
         * Order matters: OrderMapper reads __typename from index 0 and the message list from index
         * 1.
         */
        public static final ResponseField[] FIELDS =
            {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
                ResponseField.forList("messages", "messages", null, false, Collections.emptyList())};
        public final String typename;
        public final List<Message2> messages;
        
        /**
         * Both fields are rejected when null, which lets equals and hashCode dereference them
         * without checks.
         */
        public Order2(String typename, List<Message2> messages)
        {
            Utils2.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils2.checkNotNull(messages, "messages == null");
            this.messages = (List) messages;
        }
            
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public final boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (o instanceof Order2)
            {
                Order2 that = (Order2) o;
                if (this.typename.equals(that.typename))
                {
                    if (this.messages.equals(that.messages))
                    {
                        return true;
                    }
                }
            }
            return false;
        }
        
        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;
        
        @Override
        public final int hashCode()
        {
            if (!hashCodeComputed)
            {
                cachedHashCode = 1;
                // Folds the two field hashes in order, so swapping typename and messages would
                // give a different value.
                cachedHashCode = 1000003 * cachedHashCode ^ typename.hashCode();
                cachedHashCode = 1000003 * cachedHashCode ^ messages.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
        
        public transient volatile String cachedToString;
        
        @Override
        public final String toString()
        {
            if (cachedToString == null)
            {
                cachedToString = "Order{"
                    + "__typename=" + typename + ", "
                    + "messages=" + messages
                    + "}";
            }
            return cachedToString;
        }
    
        public static final class OrderMapper implements FieldMapper<Order2>
        {
            public final Message2.MessageMapper messageMapper = new Message2.MessageMapper();
            
            @Override
            public final Order2 map(ResponseReader reader)
            {
                // __typename is read first, then the "messages" list, one item at a time through
                // the ListReader below.
                final ResponseField[] fields = FIELDS;
                final ResponseField field = fields[0];
                ResponseReaderImpl readerImpl = (ResponseReaderImpl) reader;
                String typename = readerImpl.readString(field);
                List<Message2> messages = readerImpl.readList(fields[1], new ResponseReader.ListReader()
                {
                    @Override
                    public final Object read(ResponseReader.ListItemReader listItemReader)
                    {
                        // Reads the item as an object through a child reader, notifying the listener before and after
                        ResponseReaderImpl.ItemReader itemReader = (ResponseReaderImpl.ItemReader) listItemReader;
                        Object value = itemReader.value;
                        itemReader.this$0.resolveListener.beforeObject(itemReader.field, OptionalValue.ofNullable(value));
                        ResponseReaderImpl parent = itemReader.this$0;
                        // The child reader shares the parent's variables, value resolver, adapters
                        // and listener but takes the item value as its root, so MessageMapper's
                        // field reads resolve against this one message.
                        ResponseReaderImpl itemResponseReader = new ResponseReaderImpl<>(parent.variables, value, parent.valueResolver, parent.adapters, parent.resolveListener);
                        Message2 message = OrderMapper.this.messageMapper.map(itemResponseReader);
                        // Closes the beforeObject notification above; the pair brackets the nested
                        // mapping of this item.
                        itemReader.this$0.resolveListener.afterObject(OptionalValue.ofNullable(value));
                        return message;
                    }
                });
                return new Order2(typename, messages);
            }
        }
    }
        
    public static final class Message2
    {
        /**
         * MessageMapper reads only index 0 of this array.
         */
        public static final ResponseField[] FIELDS =
            {
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
                ResponseField.forString("__typename", "__typename", false, Collections.emptyList())};
        public final String typename;
        public final Fragments fragments;
        
        public Message2(String typename, Fragments fragments)
        {
            Utils2.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            // Unlike typename, fragments is stored without a null check, while equals and hashCode
            // dereference it.
            this.fragments = fragments;
        }
    
        @SuppressWarnings("RedundantIfStatement")
        @Override
        public final boolean equals(Object o)
        {
            if (o == this)
            {
                return true;
            }
            if (o instanceof Message2)
            {
                Message2 that = (Message2) o;
                if (this.typename.equals(that.typename))
                {
                    if (this.fragments.equals(that.fragments))
                    {
                        return true;
                    }
                }
            }
            return false;
        }
    
        public transient volatile int cachedHashCode;

        public transient volatile boolean hashCodeComputed;
    
        @Override
        public final int hashCode()
        {
            if (!hashCodeComputed)
            {
                cachedHashCode = 1;
                cachedHashCode = 1000003 * cachedHashCode ^ typename.hashCode();
                cachedHashCode = 1000003 * cachedHashCode ^ fragments.hashCode();
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }
    
        public transient volatile String cachedString;
    
        @Override
        public final String toString()
        {
            if (cachedString == null)
            {
                cachedString = "Message{"
                    + "__typename=" + typename + ", "
                    + "fragments=" + fragments
                    + "}";
            }
            return cachedString;
        }
    
        public static final class Fragments
        {
            public final MessageFragment messageFragment;
        
            public Fragments(MessageFragment messageFragment)
            {
                // A Fragments value always carries a MessageFragment.
                Utils2.checkNotNull(messageFragment, "messageFragment == null");
                this.messageFragment = messageFragment;
            }
        
            @SuppressWarnings("RedundantIfStatement")
            @Override
            public final boolean equals(Object o)
            {
                if (o == this)
                {
                    return true;
                }
                if (o instanceof Fragments)
                {
                    Fragments that = (Fragments) o;
                    if (this.messageFragment.equals(that.messageFragment))
                    {
                        return true;
                    }
                }
                return false;
            }
        
            public transient volatile int cachedHashCode;

            public transient volatile boolean hashCodeComputed;
        
            @Override
            public final int hashCode()
            {
                if (!hashCodeComputed)
                {
                    cachedHashCode = 1;
                    cachedHashCode = 1000003 * cachedHashCode ^ messageFragment.hashCode();
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }
        
            public transient volatile String cachedString;
        
            @Override
            public final String toString()
            {
                if (cachedString == null)
                {
                    cachedString = "Fragments{"
                        + "messageFragment=" + messageFragment
                        + "}";
                }
                return cachedString;
            }
        
            public static final class FragmentsMapper implements FieldMapper<Fragments>
            {
                public final MessageFragment.MessageFragmentMapper messageFragmentMapper = new MessageFragment.MessageFragmentMapper();
                
                /**
                 * One fragment field whose type condition is "Message".
                 */
                public static final ResponseField[] RESPONSE_FIELDS =
                    {
                        ResponseField.forFragment(Arrays.asList(new ResponseField.Condition[]{((ResponseField.Condition) null).typeCondition(new String[]{"Message"})}))};
                
                @Override
                public final Fragments map(ResponseReader reader)
                {
                    final ResponseField field = RESPONSE_FIELDS[0];
                    // Delegates the fragment's own field reads to MessageFragmentMapper on the
                    // reader it is given.
                    ResponseReader.FieldReader fragmentReader = new ResponseReader.FieldReader()
                    {
                        @Override
                        public final Object read(ResponseReader reader)
                        {
                            return FragmentsMapper.this.messageFragmentMapper.map(reader);
                        }
                    };
                    // readConditional applies the type condition from RESPONSE_FIELDS[0] and
                    // passes control to fragmentReader.
                    MessageFragment messageFragment = (MessageFragment) ((ResponseReaderImpl) reader).readConditional(field, fragmentReader);
                    return new Fragments(messageFragment);
                }
            }
        }
    
        public static final class MessageMapper implements FieldMapper<Message2>
        {
            public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();
            
            @Override
            public final Message2 map(ResponseReader reader)
            {
                final ResponseField field = FIELDS[0];
                ResponseReaderImpl readerImpl = (ResponseReaderImpl) reader;
                // The fragment's fields sit on the same response object as __typename, so the same
                // reader is passed on instead of a child reader.
                String typename = readerImpl.readString(field);
                Fragments fragments = this.fragmentsMapper.map(readerImpl);
                return new Message2(typename, fragments);
            }
        }
    }
}
