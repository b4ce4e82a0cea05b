/*
 * Keeps a primitive's tag and contents bytes and writes them back unchanged under that same tag.
 * Equality needs another DerOther with both the same tag and the same contents, and the hash mixes
 * the two by XOR.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.util.Arrays;

/** A universal primitive value of a type this layer doesn't model (NULL, strings, times...), kept as read. */
public final class DerOther extends Asn1Primitive {
    public final int tag;
    public final byte[] contents;

    public DerOther(int tag, byte[] contents) {
        this.tag = tag;
        // The contents array is stored as given, without a copy, so the caller must not change it
        // afterwards.
        this.contents = contents;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, tag, contents);
    }

    @Override
    public int encodedLength() {
        // One octet is counted for the tag, then the length octets and the contents.
        return 1 + Asn1Lengths.sizeOfLength(contents.length) + contents.length;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean asn1Equals(Asn1Primitive other) {
        return other instanceof DerOther && ((DerOther) other).tag == tag && Arrays.areEqual(contents, ((DerOther) other).contents);
    }

    @Override
    public int hashCode() {
        // The tag is XORed in so that equal bytes under different tags usually hash apart.
        return Arrays.hashCode(contents) ^ tag;
    }
}
