package unnamed;

/** ASN.1 OCTET STRING under its short name. */
public final class j80 extends DerOctetString {
    public j80(byte[] value) {
        super(value);
    }
}
