package unnamed;

/** A DER SEQUENCE built from a vector (short name). */
public final class m80 extends DerTaggedSequence {
    public m80(Asn1EncodableVector vector) {
        super(vector);
    }
}
