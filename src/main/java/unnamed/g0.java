package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/** The ASN.1 output stream under its short name: k writes an object's DER form. */
public final class g0 extends Asn1OutputStream {
    public g0(OutputStream out) {
        super(out);
    }

    /** Every supported format (DER, DL, BER) is written as definite-length DER. */
    public static g0 a(OutputStream out, String format) {
        return new g0(out);
    }

    public void k(Asn1Encodable obj) throws IOException {
        writePrimitive(obj.c(), true);
    }
}
