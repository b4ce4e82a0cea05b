/*
 * Encodes a byte array as a primitive ASN.1 bit string, with a leading octet that holds the
 * pad-bit count, and returns itself as its DER form.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

public final class TaggedBytes extends BitStringPrimitive {
    public TaggedBytes(byte[] bytes, int tagNumber) {
        super(bytes, tagNumber);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        int padBits = this.padBits;
        byte[] data = this.data;
        Objects.requireNonNull(out);
        if (withTag) {
            // Identifier 3 is the universal BIT STRING tag.
            out.writeByte(3);
        }
        // The content carries one extra octet for padBits, so 4 data bytes give a length of 5.
        int length = data.length + 1;
        out.writeLength(length);
        out.writeByte((byte) padBits);
        out.writeBytes(data, 0, length - 1);
    }

    @Override
    public final int encodedLength() {
        int length = this.data.length + 1;
        // Always counts one identifier byte, then the length field, then the content.
        return Asn1Lengths.sizeOfLength(length) + 1 + length;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final Asn1Primitive toDerForm() {
        return this;
    }
}
