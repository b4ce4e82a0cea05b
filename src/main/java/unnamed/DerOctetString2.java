/*
 * ASN.1 primitive that holds a byte array. It compares by content and is written through
 * Asn1OutputStream with identifier 21.
 */
package unnamed;

import org.bouncycastle.util.Strings;

import java.io.IOException;
import java.util.Arrays;

public final class DerOctetString2 extends Asn1Primitive implements Asn1Marker {
    public final byte[] data;

    public DerOctetString2(byte[] bArr) {
        this.data = ByteArrays.clone(bArr);
    }

    /**
     * Turns the bytes into a String with BouncyCastle's Strings.fromByteArray.
     */
    @Override
    public final String getString() {
        return Strings.fromByteArray(this.data);
    }

    @Override
    public final int hashCode() {
        return ByteArrays.computeHash(this.data);
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive asn1Primitive) {
        // Only another DerOctetString2 with equal bytes matches; other primitive types never
        // compare equal.
        if (!(asn1Primitive instanceof DerOctetString2)) {
            return false;
        }
        return Arrays.equals(this.data, ((DerOctetString2) asn1Primitive).data);
    }

    @Override
    public final void encode(Asn1OutputStream asn1OutputStream, boolean z) throws IOException {
        asn1OutputStream.writeEncoded(z, 21, this.data);
    }

    @Override
    public final int encodedLength() {
        // The length is one identifier byte, plus the size of the length field for data.length,
        // plus the data itself; for 5 bytes that is 1 + calculateBodyLength(5) + 5.
        return StreamUtils.calculateBodyLength(this.data.length) + 1 + this.data.length;
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }
}
