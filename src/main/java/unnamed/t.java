package unnamed;

/** An ASN.1 encodable object (short name of Asn1Encodable). */
public interface t extends Asn1Encodable {
}
