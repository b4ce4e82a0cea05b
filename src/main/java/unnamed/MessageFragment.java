/*
 * Holds one chat message read from a GraphQL reply and gives it value semantics. The nested Mapper
 * reads the seven RESPONSE_FIELDS entries in order and passes them to the constructor, which runs
 * typename and id through Utils2.checkNotNull and keeps the other fields as given. equals and
 * hashCode use all seven fields, and toString prints them all. hashCode and toString store their
 * results in the transient volatile fields, which stay correct because every data field is final.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/**
 * A chat message of an order; id, delivered and read are required, ts is read as timestamp.
 * Written in the generated form of the other fragment classes: RESPONSE_FIELDS in constructor order.
 */
public final class MessageFragment {
    /**
     * Entry n is constructor argument n, because Mapper reads by index, so adding or moving a
     * field means changing both together. The third argument marks ts, author and content optional
     * and the rest required.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.forCustomType("id", "id", false, CustomType.ID, Collections.emptyList()),
        ResponseField.forInt("ts", "ts", true, Collections.emptyList()),
        ResponseField.forString("author", "author", true, Collections.emptyList()),
        ResponseField.forString("content", "content", true, Collections.emptyList()),
        ResponseField.forBoolean("delivered", "delivered", false, Collections.emptyList()),
        ResponseField.forBoolean("read", "read", false, Collections.emptyList())
    };
    public final String typename;
    public final String id;
    public final Integer timestamp;
    public final String author;
    public final String content;
    public final boolean delivered;
    public final boolean read;
    /**
     * Caches for toString and hashCode. transient makes Java serialization skip them, and volatile
     * lets another thread see a value once it has been stored.
     */
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashCalculated;

    public MessageFragment(String typename, String id, Integer timestamp, String author, String content, boolean delivered, boolean read) {
        Utils2.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Utils2.checkNotNull(id, "id == null");
        this.id = id;
        this.timestamp = timestamp;
        this.author = author;
        this.content = content;
        this.delivered = delivered;
        this.read = read;
    }

    public String __typename() {
        return typename;
    }

    public String id() {
        return id;
    }

    public Integer timestamp() {
        return timestamp;
    }

    public String author() {
        return author;
    }

    public String content() {
        return content;
    }

    public boolean delivered() {
        return delivered;
    }

    public boolean read() {
        return read;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof MessageFragment)) {
            return false;
        }
        MessageFragment that = (MessageFragment) obj;
        // typename is called directly, relying on the constructor's check. The other fields use
        // Objects.equals, which also copes with a null timestamp, author or content.
        return typename.equals(that.typename)
            && Objects.equals(id, that.id)
            && Objects.equals(timestamp, that.timestamp)
            && Objects.equals(author, that.author)
            && Objects.equals(content, that.content)
            && delivered == that.delivered
            && read == that.read;
    }

    @Override
    public int hashCode() {
        // Two threads may each compute the hash, but they get the same number because the fields
        // never change. cachedHash is written before the flag, so a thread that sees the flag as
        // true also sees the hash.
        if (!hashCalculated) {
            int h = 1;
            // Each step multiplies by 1000003 and XORs in the next field's hash, wrapping on int
            // overflow. The first step gives 1000003 ^ typename.hashCode(), and a null field adds
            // 0 through Objects.hashCode.
            h = (h * 1000003) ^ typename.hashCode();
            h = (h * 1000003) ^ Objects.hashCode(id);
            h = (h * 1000003) ^ Objects.hashCode(timestamp);
            h = (h * 1000003) ^ Objects.hashCode(author);
            h = (h * 1000003) ^ Objects.hashCode(content);
            h = (h * 1000003) ^ Boolean.valueOf(delivered).hashCode();
            h = (h * 1000003) ^ Boolean.valueOf(read).hashCode();
            cachedHash = h;
            hashCalculated = true;
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        // Built on the first call and reused after that. The text uses the Java names, so the key
        // is timestamp, not ts.
        if (cachedString == null) {
            cachedString = "MessageFragment{"
                + "__typename=" + typename + ", "
                + "id=" + id + ", "
                + "timestamp=" + timestamp + ", "
                + "author=" + author + ", "
                + "content=" + content + ", "
                + "delivered=" + delivered + ", "
                + "read=" + read
                + "}";
        }
        return cachedString;
    }

    public static class Mapper implements ResponseFieldMapper2<MessageFragment> {
        @Override
        public MessageFragment a(ResponseReader2 responseReader) {
            // Any ResponseReader2 that is not a RealResponseReader fails here with
            // ClassCastException before any field is read.
            RealResponseReader<?> reader = (RealResponseReader<?>) responseReader;
            // Argument i comes from RESPONSE_FIELDS[i]. id is read as the ID custom scalar and
            // cast to String.
            return new MessageFragment(reader.readString(RESPONSE_FIELDS[0]),
                (String) reader.readCustomType(RESPONSE_FIELDS[1]),
                reader.readInt(RESPONSE_FIELDS[2]),
                reader.readString(RESPONSE_FIELDS[3]),
                reader.readString(RESPONSE_FIELDS[4]),
                reader.readBoolean(RESPONSE_FIELDS[5]),
                reader.readBoolean(RESPONSE_FIELDS[6]));
        }
    }

    /**
     * Adds nothing to Mapper and maps the same way under another name.
     */
    public static final class MessageFragmentMapper extends Mapper {
    }

}
