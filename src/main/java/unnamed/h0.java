package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.bouncycastle.util.Encodable;

/** The root of the ASN.1 primitives: each writes its own DER form; o compares two primitives' values. */
public abstract class h0 implements Asn1Encodable, Encodable {
    @Override
    public final h0 c() {
        return this;
    }

    public abstract boolean o(h0 other);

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
        return this == other || other instanceof Asn1Encodable && o(((Asn1Encodable) other).c());
    }

    @Override
    public abstract int hashCode();
}
