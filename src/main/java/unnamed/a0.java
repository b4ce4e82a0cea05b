package unnamed;

import java.math.BigInteger;

/** ASN.1 INTEGER under its short name. */
public final class a0 extends Asn1Integer {
    public a0(long value) {
        super(value);
    }

    public a0(BigInteger value) {
        super(value);
    }
}
