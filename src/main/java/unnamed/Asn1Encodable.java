package unnamed;

/**
 * Part of the ASN.1 layer that the crypto pieces are written against (BouncyCastle's ASN1Encodable; BouncyCastle's
 * own asn1 classes can't be used here because these pieces override its package-private encoders).
 */
public interface Asn1Encodable {
    Asn1PrimitiveBase c();
}
