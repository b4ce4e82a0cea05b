/*
 * Holds the elements of a SEQUENCE or SET and encodes them. Subclasses give the tag byte,
 * contents() writes each element's DER form in order through Asn1OutputStream, and encode and
 * encodedLength wrap that body in the tag and length. getInstance takes existing collections,
 * encodables whose primitive is a collection, or raw DER bytes decoded with
 * Asn1Primitive.fromByteArray. Equality and hashing use the full DER encoding, so two collections
 * are equal only when their elements encode identically in the same order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

/** A constructed ASN.1 value, SEQUENCE or SET: its elements in order. */
public abstract class Asn1Collection extends Asn1Primitive {
    public final Asn1Encodable[] elements;

    protected Asn1Collection(Asn1Encodable[] elements) {
        // The array is cloned so that later changes to the caller's array don't alter this value.
        this.elements = elements.clone();
    }

    protected Asn1Collection(Asn1EncodableVector vector) {
        this(vector.elements.toArray(new Asn1Encodable[0]));
    }

    /** 0x30 for a SEQUENCE, 0x31 for a SET. */
    protected abstract int tag();

    public static Asn1Collection getInstance(Object obj) {
        if (obj instanceof Asn1Collection) {
            return (Asn1Collection) obj;
        }
        if (obj instanceof Asn1Encodable && ((Asn1Encodable) obj).c() instanceof Asn1Collection) {
            return (Asn1Collection) ((Asn1Encodable) obj).c();
        }
        if (obj instanceof byte[]) {
            try {
                // The bytes are decoded and passed through getInstance again, so a valid DER value
                // that is not a collection still ends in the final IllegalArgumentException.
                return getInstance(fromByteArray((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct sequence from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + (obj == null ? null : obj.getClass().getName()));
    }

    /** The SEQUENCE inside a tagged object: the tagged value itself when explicit, else its contents. */
    public static Asn1Collection getInstance(Asn1Tagged tagged, boolean explicit) {
        if (explicit) {
            return getInstance(tagged.getObject());
        }
        return tagged.implicitSequence();
    }

    public static Asn1Collection fromTagged(Asn1Tagged tagged, boolean explicit) {
        return getInstance(tagged, explicit);
    }

    public final Asn1Encodable getObjectAt(int index) {
        return elements[index];
    }

    public final Asn1Encodable get(int index) {
        return elements[index];
    }

    public final Asn1Encodable v(int index) {
        return elements[index];
    }

    public final int size() {
        return elements.length;
    }

    public final Enumeration getObjects() {
        return Collections.enumeration(List.of(elements));
    }

    protected byte[] contents() throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        Asn1OutputStream out = new Asn1OutputStream(body);
        for (Asn1Encodable element : elements) {
            // Elements are always written with their own tags, while encode may leave out the
            // outer tag.
            out.writePrimitive(element.c(), true);
        }
        return body.toByteArray();
    }

    @Override
    public final void encode(Asn1OutputStream out, boolean withTag) throws IOException {
        out.writeEncoded(withTag, tag(), contents());
    }

    @Override
    public final int encodedLength() {
        try {
            int length = contents().length;
            // For example, 200 bytes of contents give 1 tag byte + 2 length bytes + 200 = 203; the
            // contents are encoded here just to measure them.
            return 1 + Asn1Lengths.sizeOfLength(length) + length;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean isConstructed() {
        return true;
    }

    @Override
    public final boolean asn1Equals(Asn1Primitive other) {
        return other instanceof Asn1Collection && sameEncoding(other);
    }

    @Override
    public final int hashCode() {
        return encodingHash();
    }
}
