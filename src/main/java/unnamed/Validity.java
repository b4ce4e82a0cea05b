/*
 * Holds an ASN.1 GeneralizedTime as its raw ASCII bytes and writes it as a primitive element with
 * tag 0x18. getInstance turns a Validity, or an Asn1Encodable whose c() is one, back into this
 * type. Equality and hash both follow the byte content.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.bouncycastle.util.Arrays;

/** ASN.1 GeneralizedTime, such as "20261216101500Z", kept as its text. */
public final class Validity extends Asn1Primitive {
    public final byte[] time;

    /**
     * Keeps the caller's array itself rather than a copy, so later changes to that array change
     * this value and its hash.
     */
    public Validity(byte[] time) {
        this.time = time;
    }

    public Validity(String time) {
        this(time.getBytes(StandardCharsets.US_ASCII));
    }

    public static Validity getInstance(Object obj) {
        if (obj instanceof Validity) {
            return (Validity) obj;
        }
        if (obj instanceof Asn1Encodable && ((Asn1Encodable) obj).c() instanceof Validity) {
            return (Validity) ((Asn1Encodable) obj).c();
        }
        // Null is not an instance of either type, so it reaches this line, and the message then
        // names null.
        throw new IllegalArgumentException("illegal object in getInstance: " + (obj == null ? null : obj.getClass().getName()));
    }

    public String getTime() {
        return new String(time, StandardCharsets.US_ASCII);
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 0x18, time);
    }

    @Override
    public int encodedLength() {
        // The length is one tag byte, then the length octets for time.length, then the content
        // bytes.
        return 1 + Asn1Lengths.sizeOfLength(time.length) + time.length;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean asn1Equals(Asn1Primitive other) {
        return other instanceof Validity && Arrays.areEqual(time, ((Validity) other).time);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(time);
    }
}
