/*
 * Adds value comparison and DER decoding to the primitive base. valueEquals leads to each
 * subclass's asn1Equals, and sameEncoding and encodingHash let subclasses compare and hash by
 * their full encoding. fromByteArray and readAll move a shared position through the data with
 * read, which parses tag, length and contents. read passes them to create, which picks the class
 * by tag and recurses through readAll for SEQUENCE and SET.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

/** An ASN.1 value in its DER form; fromByteArray reads one back from its encoding. */
public abstract class Asn1Primitive extends Asn1PrimitiveBase {
    public abstract boolean asn1Equals(Asn1Primitive other);

    @Override
    public final boolean valueEquals(Asn1PrimitiveBase other) {
        return this == other || other instanceof Asn1Primitive && asn1Equals((Asn1Primitive) other);
    }

    /** Compares DER encodings: what value classes without a field-wise comparison use. */
    protected final boolean sameEncoding(Asn1Primitive other) {
        try {
            return java.util.Arrays.equals(getEncoded(), other.getEncoded());
        } catch (IOException e) {
            return false;
        }
    }

    protected final int encodingHash() {
        try {
            return java.util.Arrays.hashCode(getEncoded());
        } catch (IOException e) {
            return 0;
        }
    }

    public Asn1Primitive toDerForm() {
        return this;
    }

    /** Reads the single DER value that data holds. */
    public static Asn1Primitive fromByteArray(byte[] data) throws IOException {
        // The position is a one-element array so that read can advance it for its caller.
        int[] pos = {0};
        Asn1Primitive value = read(data, pos);
        // Bytes left after the first value are an error, unlike in readAll, which keeps reading to
        // the end.
        if (pos[0] != data.length) {
            throw new IOException("extra data after the ASN.1 value");
        }
        return value;
    }

    /** Reads the DER values that follow one another in data. */
    static List<Asn1Encodable> readAll(byte[] data) throws IOException {
        List<Asn1Encodable> values = new ArrayList<>();
        int[] pos = {0};
        while (pos[0] < data.length) {
            values.add(read(data, pos));
        }
        return values;
    }

    private static Asn1Primitive read(byte[] data, int[] pos) throws IOException {
        try {
            int tag = data[pos[0]++] & 0xff;
            int tagNo = tag & 0x1f;
            // Tag numbers of 31 and above use the high form, where each following byte adds 7 bits
            // until one has its top bit clear: 1F 81 00 gives tag 128.
            if (tagNo == 0x1f) {
                tagNo = 0;
                int b;
                do {
                    b = data[pos[0]++] & 0xff;
                    tagNo = (tagNo << 7) | (b & 0x7f);
                } while ((b & 0x80) != 0);
            }
            int length = data[pos[0]++] & 0xff;
            // In long form the low bits count the length bytes that follow: 82 01 F4 gives 500. A
            // count of 0 (indefinite length) or more than four bytes is refused.
            if (length > 127) {
                int count = length & 0x7f;
                if (count == 0 || count > 4) {
                    throw new IOException("unsupported length encoding");
                }
                length = 0;
                for (int i = 0; i < count; i++) {
                    length = (length << 8) | (data[pos[0]++] & 0xff);
                }
            }
            // A four-byte length can turn negative in an int, so that case is checked together
            // with running past the data.
            if (length < 0 || pos[0] + length > data.length) {
                throw new IOException("length beyond the data");
            }
            byte[] contents = new byte[length];
            System.arraycopy(data, pos[0], contents, 0, length);
            pos[0] += length;
            return create(tag, tagNo, contents);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw new IOException("truncated ASN.1 data");
        }
    }

    private static Asn1Primitive create(int tag, int tagNo, byte[] contents) throws IOException {
        // Any class bit set makes a tagged object, and the constructed bit becomes its explicit
        // flag.
        if ((tag & 0xc0) != 0) {
            return new DerTaggedObject(tagNo, (tag & 0x20) != 0, contents);
        }
        switch (tag) {
            case 0x02:
                return new Asn1Integer(new BigInteger(contents));
            case 0x03:
                if (contents.length == 0) {
                    throw new IOException("empty BIT STRING");
                }
                // The first contents byte of a BIT STRING is its count of unused bits, passed to
                // DerBytes apart from the bits themselves.
                byte[] bits = new byte[contents.length - 1];
                System.arraycopy(contents, 1, bits, 0, bits.length);
                return new DerBytes(bits, contents[0]);
            case 0x04:
                return new DerOctetString(contents);
            case 0x06:
                return new ObjectIdentifier(ObjectIdentifier.decode(contents));
            case 0x0a:
                return new Asn1Integer(new BigInteger(contents), 0x0a);
            case 0x15:
                return new DerOctetString2(contents);
            case 0x1a:
                return new DerVisibleText(contents);
            case 0x30:
                return new DerTaggedSequence(readAll(contents).toArray(new Asn1Encodable[0]));
            case 0x31:
                return new DerSet(readAll(contents).toArray(new Asn1Encodable[0]));
            case 0x18:
                return new Validity(contents);
            default:
                // An unknown universal tag is kept raw in DerOther only when it is primitive; an
                // unknown constructed one fails.
                if ((tag & 0x20) != 0) {
                    throw new IOException("unsupported ASN.1 tag " + tag);
                }
                return new DerOther(tag, contents);
        }
    }
}
