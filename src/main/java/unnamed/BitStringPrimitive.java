/*
 * Stores a BIT STRING's bytes and its pad-bit count, writes them as tag 0x03 contents, and
 * compares and hashes by both values.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.util.Arrays;

/** ASN.1 BIT STRING: the data bytes and the count of unused bits in the last one. */
public abstract class BitStringPrimitive extends Asn1Primitive {
    public final byte[] data;
    public final int padBits;

    protected BitStringPrimitive(byte[] data, int padBits) {
        // Pad bits range from 0 to 7, and an empty string can have none, so (new byte[0], 1) is
        // rejected.
        if (padBits < 0 || padBits > 7 || data.length == 0 && padBits != 0) {
            throw new IllegalArgumentException("bad pad bits: " + padBits);
        }
        this.data = Arrays.clone(data);
        this.padBits = padBits;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        // The contents are the pad-bit count byte followed by the data, so they are one byte
        // longer than data.
        byte[] contents = new byte[data.length + 1];
        contents[0] = (byte) padBits;
        System.arraycopy(data, 0, contents, 1, data.length);
        out.writeEncoded(withTag, 0x03, contents);
    }

    @Override
    public int encodedLength() {
        // Tag byte, then length bytes, then data.length + 1 content bytes. With 3 data bytes and a
        // one-byte length, this gives 1 + 1 + 4 = 6.
        return 1 + Asn1Lengths.sizeOfLength(data.length + 1) + data.length + 1;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive other) {
        return other instanceof BitStringPrimitive && padBits == ((BitStringPrimitive) other).padBits
                && Arrays.areEqual(data, ((BitStringPrimitive) other).data);
    }

    @Override
    public final int hashCode() {
        // Uses the same two values that asn1Equals compares, so equal strings hash alike.
        return Arrays.hashCode(data) ^ padBits;
    }
}
