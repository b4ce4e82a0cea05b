/*
 * Represents a context-tagged value in one of two forms: built from an object, or holding raw
 * contents read from DER. When built, the body is made from the object at each encoding: the whole
 * inner encoding if explicit, or that encoding with its own tag and length octets stripped if
 * implicit. When read, the stored contents are the body and are parsed again on each request.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/** A context-tagged value, built from an object or read from DER contents. */
public class DerTaggedObject extends Asn1TaggedObject {
    private final Asn1Encodable obj;
    private final boolean constructed;
    private final byte[] contents;

    /** [tagNo] EXPLICIT obj. */
    public DerTaggedObject(int tagNo, Asn1Encodable obj) {
        this(true, tagNo, obj, 0);
    }

    /** [tagNo] obj, explicit or implicit; the last argument is not used. */
    public DerTaggedObject(boolean explicit, int tagNo, Asn1Encodable obj, int unused) {
        super(tagNo, explicit);
        if (obj == null) {
            throw new NullPointerException("'obj' cannot be null");
        }
        this.obj = obj;
        // An explicit tag always wraps a whole encoding, so it is constructed; an implicit one
        // takes the inner value's flag, so an implicit SEQUENCE stays constructed.
        this.constructed = explicit || obj.c().isConstructed();
        this.contents = null;
    }

    /** A tagged value read from DER: its constructed flag and its raw contents. */
    DerTaggedObject(int tagNo, boolean constructed, byte[] contents) {
        super(tagNo, constructed);
        this.obj = null;
        this.constructed = constructed;
        this.contents = contents;
    }

    @Override
    public Asn1Primitive getObject() {
        if (obj != null) {
            return (Asn1Primitive) obj.c();
        }
        try {
            // Read contents are parsed again on every call; a parse failure becomes an
            // IllegalStateException.
            return fromByteArray(contents);
        } catch (IOException e) {
            throw new IllegalStateException("tagged object holds no single value: " + e.getMessage());
        }
    }

    @Override
    Asn1Collection implicitSequence() {
        if (obj != null) {
            return Asn1Collection.getInstance(obj);
        }
        try {
            // Implicit contents are read as consecutive elements and wrapped as a SEQUENCE.
            return new DerTaggedSequence(readAll(contents).toArray(new Asn1Encodable[0]));
        } catch (IOException e) {
            throw new IllegalArgumentException("tagged object holds no sequence: " + e.getMessage());
        }
    }

    @Override
    byte[] implicitContents() {
        if (contents != null) {
            return contents;
        }
        try {
            return body();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] body() throws IOException {
        if (contents != null) {
            return contents;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Asn1PrimitiveBase inner = obj.c();
        if (explicit) {
            // The explicit body is the inner value's whole encoding, its own tag included.
            new Asn1OutputStream(bytes).writePrimitive(inner, true);
            return bytes.toByteArray();
        }
        // implicit: the inner value's length and contents, without its own tag
        byte[] full = inner.getEncoded();
        int pos = 1;
        // Tag numbers of 31 and up set the low five bits to 0x1f and continue in octets whose high
        // bit says another follows; the loop steps past them.
        if ((full[0] & 0x1f) == 0x1f) {
            while ((full[pos++] & 0x80) != 0) {
                // skip the high tag number octets
            }
        }
        int length = full[pos] & 0xff;
        // Long-form length starts with 0x80 plus a count n and is followed by n octets: 0x82 skips
        // 1 + 2 = 3 octets, while a short-form length skips 1.
        pos += length > 127 ? 1 + (length & 0x7f) : 1;
        // What remains is the inner contents; inner 04 02 AB CD gives AB CD.
        byte[] inside = new byte[full.length - pos];
        System.arraycopy(full, pos, inside, 0, inside.length);
        return inside;
    }

    @Override
    public void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        byte[] body = body();
        if (withTag) {
            // Context class 0x80, plus 0x20 when constructed; tag number 0 constructed gives 0xA0.
            out.writeTag(0x80 | (constructed ? 0x20 : 0), tagNo);
        }
        // The length and body are written even when withTag is false, so only the identifier
        // octets are left out.
        out.writeLength(body.length);
        out.writeBytes(body, 0, body.length);
    }

    @Override
    public int encodedLength() {
        try {
            // The size is measured by encoding the value in full, so each call repeats that work.
            return getEncoded().length;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean isConstructed() {
        return constructed;
    }

    @Override
    public boolean asn1Equals(Asn1Primitive other) {
        // Any tagged object with the same encoding is equal, whichever form built it.
        return other instanceof Asn1TaggedObject && sameEncoding(other);
    }

    @Override
    public int hashCode() {
        return encodingHash();
    }
}
