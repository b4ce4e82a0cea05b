package unnamed;

import java.math.BigInteger;

/** A CRL reason code, encoded as an ASN.1 ENUMERATED. */
public final class CrlReason extends EncodableObject {
    public final int reason;

    public CrlReason(int reason) {
        this.reason = reason;
    }

    @Override
    public Asn1PrimitiveBase c() {
        return new Asn1Integer(BigInteger.valueOf(reason), 0x0a);
    }
}
