/*
 * Turns a dotted object identifier into its DER content bytes at construction and writes them
 * under tag 0x06. Equality and hashing go by the dotted string, not by the bytes. decode does the
 * reverse, turning content bytes back into dotted text.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;

/** ASN.1 OBJECT IDENTIFIER, given in dotted form ("1.2.840.10045"). */
public final class ObjectIdentifier extends Asn1Primitive {
    public final String identifier;
    /**
     * Base-128 encoded arcs, computed once so that encode and encodedLength do no parsing.
     */
    private final byte[] contents;

    public ObjectIdentifier(String identifier) {
        this.identifier = identifier;
        this.contents = encodeArcs(identifier);
    }

    /**
     * Accepts an ObjectIdentifier itself or any Asn1Encodable whose c() yields one. Everything
     * else throws, null included.
     */
    public static ObjectIdentifier w(Object obj) {
        if (obj instanceof ObjectIdentifier) {
            return (ObjectIdentifier) obj;
        }
        if (obj instanceof Asn1Encodable && ((Asn1Encodable) obj).c() instanceof ObjectIdentifier) {
            return (ObjectIdentifier) ((Asn1Encodable) obj).c();
        }
        throw new IllegalArgumentException("illegal object in getInstance: " + (obj == null ? null : obj.getClass().getName()));
    }

    public boolean matches(ObjectIdentifier other) {
        return identifier.equals(other.identifier);
    }

    private static byte[] encodeArcs(String identifier) {
        String[] arcs = identifier.split("\\.");
        if (arcs.length < 2) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        int first = Integer.parseInt(arcs[0]);
        BigInteger second = new BigInteger(arcs[1]);
        // The first two arcs share one value, first*40+second, so second must stay below 40 unless
        // first is 2. For "1.2.840.10045" that value is 42.
        if (first < 0 || first > 2 || second.signum() < 0 || first < 2 && second.compareTo(BigInteger.valueOf(40)) >= 0) {
            throw new IllegalArgumentException("string " + identifier + " not an OID");
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        writeArc(out, second.add(BigInteger.valueOf(first * 40L)));
        for (int i = 2; i < arcs.length; i++) {
            BigInteger arc = new BigInteger(arcs[i]);
            if (arc.signum() < 0) {
                throw new IllegalArgumentException("string " + identifier + " not an OID");
            }
            writeArc(out, arc);
        }
        return out.toByteArray();
    }

    private static void writeArc(ByteArrayOutputStream out, BigInteger arc) {
        // Each byte carries seven bits, and every byte but the last is flagged with 0x80. For
        // example, 840 has 10 bits, so it takes 2 groups, written 0x86 0x48, while 0 still takes
        // one byte.
        int groups = Math.max(1, (arc.bitLength() + 6) / 7);
        for (int i = groups - 1; i >= 0; i--) {
            int group = arc.shiftRight(i * 7).intValue() & 0x7f;
            out.write(i > 0 ? group | 0x80 : group);
        }
    }

    /** The dotted form of encoded contents. */
    static String decode(byte[] contents) throws IOException {
        StringBuilder text = new StringBuilder();
        BigInteger arc = BigInteger.ZERO;
        boolean first = true;
        for (int i = 0; i < contents.length; i++) {
            int b = contents[i] & 0xff;
            arc = arc.shiftLeft(7).or(BigInteger.valueOf(b & 0x7f));
            if ((b & 0x80) == 0) {
                if (first) {
                    // The combined first value splits back into two arcs: 42 gives 1.2, and
                    // anything from 80 up falls under arc 2, so 100 gives 2.20.
                    int top = arc.compareTo(BigInteger.valueOf(80)) >= 0 ? 2 : arc.intValue() / 40;
                    text.append(top).append('.').append(arc.subtract(BigInteger.valueOf(top * 40L)));
                    first = false;
                } else {
                    text.append('.').append(arc);
                }
                arc = BigInteger.ZERO;
            } else if (i == contents.length - 1) {
                throw new IOException("truncated OBJECT IDENTIFIER");
            }
        }
        // No arc finished. This only happens for empty contents, since truncated contents throw
        // above.
        if (first) {
            throw new IOException("empty OBJECT IDENTIFIER");
        }
        return text.toString();
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, 0x06, contents);
    }

    @Override
    public int encodedLength() {
        // One tag byte, then the DER length octets for the content size, then the contents.
        return 1 + Asn1Lengths.sizeOfLength(contents.length) + contents.length;
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean asn1Equals(Asn1Primitive other) {
        return other instanceof ObjectIdentifier && matches((ObjectIdentifier) other);
    }

    @Override
    public int hashCode() {
        return identifier.hashCode();
    }

    @Override
    public String toString() {
        return identifier;
    }
}
