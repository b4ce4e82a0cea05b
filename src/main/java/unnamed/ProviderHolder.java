package unnamed;

public final class ProviderHolder extends EncodableObject {
    /**
     * Mutable shared static field: reassigning it affects every user of this class.
     */
    public static BigIntegerUtil bigIntegerUtil = new BigIntegerUtil();

    /** Holds no value of its own, so it has no ASN.1 form. */
    @Override
    public Asn1PrimitiveBase c() {
        throw new UnsupportedOperationException("ProviderHolder has no ASN.1 form");
    }
}
