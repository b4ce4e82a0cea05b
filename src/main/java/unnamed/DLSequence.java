package unnamed;

/** ASN.1 SEQUENCE (definite length, elements as given). */
public final class DLSequence extends DerTaggedSequence {
    public DLSequence(Asn1Encodable[] elements) {
        super(elements);
    }
}
