/*
 * Holds one extra read from a response as three final strings, and builds it from a response
 * reader. Mapper reads the fields in RESPONSE_FIELDS order and passes them to the constructor in
 * that same order, so the array and the constructor parameters must stay aligned. equals, hashCode
 * and toString all use the same three fields. Since those fields never change, hashCode and
 * toString work out their result once and keep it.
 */
package unnamed;

import java.util.Collections;
import java.util.Objects;

/**
 * An order extra: its key (sent back in orderUpdate) and display name.
 * Written in the generated form of the other fragment classes: RESPONSE_FIELDS in constructor order.
 */
public final class ExtraFragment {
    /**
     * Entries 0, 1 and 2 are what Mapper reads for typename, key and name, so reordering them
     * swaps the values.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
        ResponseField.forString("__typename", "__typename", false, Collections.emptyList()),
        ResponseField.forString("key", "key", false, Collections.emptyList()),
        ResponseField.forString("name", "name", false, Collections.emptyList())
    };
    public final String typename;
    public final String key;
    public final String name;
    /**
     * These fields hold the results of toString and hashCode, filled on first use; transient keeps
     * them out of the serialized form.
     */
    public transient volatile String cachedString;
    public transient volatile int cachedHash;
    public transient volatile boolean hashCalculated;

    public ExtraFragment(String typename, String key, String name) {
        Utils2.checkNotNull(typename, "__typename == null");
        this.typename = typename;
        Utils2.checkNotNull(key, "key == null");
        this.key = key;
        Utils2.checkNotNull(name, "name == null");
        this.name = name;
    }

    public String __typename() {
        return typename;
    }

    public String key() {
        return key;
    }

    public String name() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExtraFragment)) {
            return false;
        }
        ExtraFragment that = (ExtraFragment) obj;
        return typename.equals(that.typename)
            && Objects.equals(key, that.key)
            && Objects.equals(name, that.name);
    }

    @Override
    public int hashCode() {
        // With h starting at 1, each step multiplies by 1000003 and XORs in the next field's hash,
        // so field order changes the result; int overflow simply wraps.
        if (!hashCalculated) {
            int h = 1;
            h = (h * 1000003) ^ typename.hashCode();
            h = (h * 1000003) ^ Objects.hashCode(key);
            h = (h * 1000003) ^ Objects.hashCode(name);
            cachedHash = h;
            hashCalculated = true;
        }
        return cachedHash;
    }

    @Override
    public String toString() {
        if (cachedString == null) {
            cachedString = "ExtraFragment{"
                + "__typename=" + typename + ", "
                + "key=" + key + ", "
                + "name=" + name
                + "}";
        }
        return cachedString;
    }

    public static class Mapper implements ResponseFieldMapper2<ExtraFragment> {
        @Override
        public ExtraFragment a(ResponseReader2 responseReader) {
            // Any ResponseReader2 that is not a RealResponseReader makes this cast throw
            // ClassCastException.
            RealResponseReader<?> reader = (RealResponseReader<?>) responseReader;
            return new ExtraFragment(reader.readString(RESPONSE_FIELDS[0]),
                reader.readString(RESPONSE_FIELDS[1]),
                reader.readString(RESPONSE_FIELDS[2]));
        }
    }

    public static final class ExtraFragmentMapper extends Mapper {
    }

}
