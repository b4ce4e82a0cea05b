package unnamed;

/** An ASN.1 encodable object (another name of Asn1Encodable). */
public interface Asn1Element extends Asn1Encodable {
}
