package unnamed;

import java.security.spec.EncodedKeySpec;

public final class FormatDetectingKeySpec
extends EncodedKeySpec {
    public final String format;

    // The first byte tells the encoding: 0x30 starts an ASN.1 sequence, 'o' an OpenSSH key
    public FormatDetectingKeySpec(byte[] encoded) {
        super(encoded);
        // An empty array throws ArrayIndexOutOfBoundsException here, and any other first byte is
        // rejected.
        byte first = encoded[0];
        if (first == 48) {
            this.format = "ASN.1";
            return;
        }
        if (first == 111) {
            this.format = "OpenSSH";
            return;
        }
        throw new IllegalArgumentException("unknown byte encoding");
    }

    @Override
    public final String getFormat() {
        return this.format;
    }
}
