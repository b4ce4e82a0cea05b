package unnamed;

/** ASN.1 SEQUENCE under its short name. */
public class j0 extends DerTaggedSequence {
    public j0(Asn1EncodableVector vector) {
        super(vector);
    }
}
