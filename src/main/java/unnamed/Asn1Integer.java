/*
 * Holds an INTEGER or ENUMERATED value as a BigInteger together with its universal tag.
 * getInstance unwraps existing values or tagged ones, encode writes the two's-complement bytes
 * from BigInteger.toByteArray, and equality needs both the same tag and the same value.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;

/** ASN.1 INTEGER (or, with tag 10, ENUMERATED). */
public class Asn1Integer extends Asn1Primitive {
    public final BigInteger value;
    public final int tag;

    public Asn1Integer(long value) {
        this(BigInteger.valueOf(value));
    }

    public Asn1Integer(BigInteger value) {
        this(value, 0x02);
    }

    protected Asn1Integer(BigInteger value, int tag) {
        this.value = value;
        this.tag = tag;
    }

    public static Asn1Integer getInstance(Object obj) {
        if (obj instanceof Asn1Integer) {
            return (Asn1Integer) obj;
        }
        if (obj instanceof Asn1Encodable && ((Asn1Encodable) obj).c() instanceof Asn1Integer) {
            return (Asn1Integer) ((Asn1Encodable) obj).c();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + (obj == null ? null : obj.getClass().getName()));
    }

    /** The INTEGER inside a tagged object: the tagged value itself when explicit, else its contents. */
    public static Asn1Integer getInstance(Asn1Tagged tagged, boolean explicit) {
        if (explicit) {
            return getInstance(tagged.getObject());
        }
        // An implicit tag carries only the contents, which are read as signed big-endian two's
        // complement; the result here always gets the INTEGER tag.
        return new Asn1Integer(new BigInteger(tagged.implicitContents()));
    }

    /** The value as an int; one that doesn't fit is rejected. */
    public int getValue() {
        // intValueExact throws ArithmeticException when the value needs more than 32 bits, for
        // example 2^31.
        return value.intValueExact();
    }

    public int getPositiveValue() {
        // Negative values are refused here, so -1 throws even though it fits an int.
        if (value.signum() < 0) {
            throw new ArithmeticException("ASN.1 Integer out of positive int range");
        }
        return value.intValueExact();
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, tag, value.toByteArray());
    }

    @Override
    public int encodedLength() {
        int length = value.toByteArray().length;
        // For example, 255 encodes as 00 FF, two bytes because the leading zero keeps it positive,
        // so the total is 1 + 1 + 2 = 4.
        return 1 + Asn1Lengths.sizeOfLength(length) + length;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean asn1Equals(Asn1Primitive other) {
        return other instanceof Asn1Integer && ((Asn1Integer) other).tag == tag && ((Asn1Integer) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode() ^ tag;
    }

    @Override
    public String toString() {
        return value.toString();
    }
}
