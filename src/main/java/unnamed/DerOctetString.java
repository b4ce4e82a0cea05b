/*
 * Holds an octet string's bytes and writes them under universal tag 4 (0x04). The array is kept as
 * given, not copied, and getOctets hands back that same array, so later changes to it show in the
 * encoding, equality and hash.
 */
package unnamed;

import java.io.IOException;

import org.bouncycastle.util.Arrays;
import org.bouncycastle.util.encoders.Hex;

/** ASN.1 OCTET STRING. */
public class DerOctetString extends Asn1Primitive implements Asn1OctetString {
    public final byte[] value;

    public DerOctetString(byte[] value) {
        if (value == null) {
            throw new NullPointerException("'value' cannot be null");
        }
        // A null array is rejected above, so every other member can read value without a check.
        this.value = value;
    }

    public final byte[] getOctets() {
        return value;
    }

    @Override
    public final String getString() {
        // Bytes become lowercase hex after '#'; for {0x0A, 0xFF} the string is "#0aff".
        return "#" + Hex.toHexString(value);
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 0x04, value);
    }

    @Override
    public final int encodedLength() {
        // One tag octet, then the length octets counted by sizeOfLength, then the contents
        // themselves.
        return 1 + Asn1Lengths.sizeOfLength(value.length) + value.length;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive other) {
        // Only another DerOctetString with the same bytes is equal, even if another class holds
        // equal contents.
        return other instanceof DerOctetString && Arrays.areEqual(value, ((DerOctetString) other).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(value);
    }
}
