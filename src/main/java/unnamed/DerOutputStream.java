package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** The ASN.1 output stream: writeObject writes an object's DER form. */
public final class DerOutputStream extends Asn1OutputStream {
    public DerOutputStream(OutputStream out) {
        super(out);
    }

    /** Every supported format (DER, DL, BER) is written as definite-length DER. */
    public static DerOutputStream create(OutputStream out, String format) {
        return new DerOutputStream(out);
    }

    public void writeObject(Asn1Encodable obj) throws IOException {
        writePrimitive(obj.c(), true);
    }
}
