/*
 * Roots the ASN.1 value classes. c() returns the value itself, getEncoded writes the full tagged
 * DER form through Asn1OutputStream, and equals takes any Asn1Encodable and compares its primitive
 * with valueEquals.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.util.Encodable;

/** The root of the ASN.1 primitives: each writes its own DER form; valueEquals compares two primitives' values. */
public abstract class Asn1PrimitiveBase implements Asn1Encodable, Encodable {
    @Override
    public final Asn1PrimitiveBase c() {
        return this;
    }

    public abstract boolean valueEquals(Asn1PrimitiveBase other);

    public abstract void encode(Asn1OutputStream out, boolean withTag) throws IOException;

    public abstract int encodedLength();

    public abstract boolean isConstructed();

    @Override
    public byte[] getEncoded() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new Asn1OutputStream(bytes).writePrimitive(this, true);
        return bytes.toByteArray();
    }

    @Override
    public final boolean equals(Object other) {
        // Comparing through c() lets a wrapper such as Asn1Tag, passed in here, equal the
        // collection it wraps.
        return this == other || other instanceof Asn1Encodable && valueEquals(((Asn1Encodable) other).c());
    }

    @Override
    public abstract int hashCode();
}
