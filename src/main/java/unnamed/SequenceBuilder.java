/*
 * Builds a DER sequence from one or two stored values, choosing the layout by tag in c(). Tag 0
 * holds one element, tag 1 adds an optional explicitly tagged second, and any other tag encodes
 * integer 0 followed by two octet strings.
 */
package unnamed;

public final class SequenceBuilder extends EncodableObject {
    public final int tag;
    public Object first, second;

    /**
     * Wraps a single value, and second starts null, which case 1 treats as absent.
     */
    public SequenceBuilder(EncodableObject value, int tag) {
        super();
        this.tag = tag;
        this.first = value;
        this.second = null;
    }

    // two octet strings, encoded with tag 2
    public SequenceBuilder(byte[] first, byte[] second) {
        super();
        this.tag = 2;
        // Both arrays pass through ByteArrays.copy before storage.
        this.first = ByteArrays.copy(first);
        this.second = ByteArrays.copy(second);
    }

    @Override
    public Asn1Primitive c() {
        switch (tag) {
            // integer 0 followed by both octet strings
            default: {
                // Any tag other than 0 and 1 lands here and casts both fields to byte[], so it
                // needs values from the byte-array constructor.
                Asn1EncodableVector v = new Asn1EncodableVector();
                v.add(new Asn1Integer(0L));
                v.add(new DerOctetString((byte[]) first));
                v.add(new DerOctetString((byte[]) second));
                return new DerTaggedSequence(v);
            }
            case 0: {
                Asn1EncodableVector v = new Asn1EncodableVector(2);
                v.add((Asn1Element) first);
                ObjectChecks.checkNull(second);
                return new DerTaggedSequence(v);
            }
            // second element is optional and added as an explicitly tagged object
            case 1: {
                Asn1EncodableVector v = new Asn1EncodableVector(2);
                v.add((Asn1Encodable) first);
                Asn1Encodable x = (Asn1Encodable) second;
                if (x != null)
                    v.add(new DerTaggedObject(true, 0, x, 0));
                return new DerTaggedSequence(v);
            }
        }
    }
}
