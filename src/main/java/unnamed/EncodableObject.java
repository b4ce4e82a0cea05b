package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.bouncycastle.util.Encodable;

public abstract class EncodableObject implements Asn1Encodable, Encodable {

    @Override
    public byte[] getEncoded()
            throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        // Overriding encodeTo also changes what getEncoded returns.
        encodeTo(bOut);

        return bOut.toByteArray();
    }

    @Override
    abstract public Asn1PrimitiveBase c();

    @Override
    public int hashCode() {
        // Equality and hashing both derive from c(), so they agree whenever Asn1PrimitiveBase's own equals and
        // hashCode agree.
        return c().hashCode();
    }

    @Override
    public boolean equals(final Object o1) {
        if (this == o1) {
            return true;
        }

        // Any Asn1Encodable implementation compares by its c() value, not only subclasses of this class.
        if (!(o1 instanceof Asn1Encodable)) {
            return false;
        }

        final Asn1Encodable t = (Asn1Encodable) o1;

        return c().valueEquals(t.c());
    }

    public void encodeTo(OutputStream outputStream)
            throws IOException {
        new DerOutputStream(outputStream).writeObject(this);
    }

    public void encodeTo(OutputStream outputStream, String format)
            throws IOException {
        DerOutputStream.create(outputStream, format).writeObject(this);
    }

    public final byte[] getEncoded(String format)
            throws IOException {
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();

        encodeTo(bOut, format);

        return bOut.toByteArray();
    }
}
