package unnamed;

/** An ASN.1 string type read through getString (see Asn1Marker). */
public interface Asn1OctetString extends Asn1Marker, Asn1Encodable {
}
