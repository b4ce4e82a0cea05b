/*
 * Encodes a SEQUENCE under 0x30, universal tag 16 with the constructed bit; the tag method is
 * final, so subclasses keep this tag.
 */
package unnamed;

/** ASN.1 SEQUENCE. */
public class DerTaggedSequence extends Asn1Collection {
    public DerTaggedSequence(Asn1EncodableVector vector) {
        super(vector);
    }

    public DerTaggedSequence(Asn1Encodable[] elements) {
        super(elements);
    }

    @Override
    protected final int tag() {
        return 0x30;
    }
}
