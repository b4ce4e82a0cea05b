/*
 * Decodes a sequence of one or two tagged entries with tags 0 and 1 into tagZero and tagOne, and
 * c() encodes the fields that are set back into a DER tagged sequence.
 */
package unnamed;

import java.util.Enumeration;

public final class TaggedSequence extends EncodableObject
{
    public TaggedValue tagOne;
    public TaggedValue tagZero;

    public TaggedSequence(final Asn1Collection sequence) {
        // Only sizes 1 and 2 pass, so an empty sequence or one with three entries is rejected
        // before any entry is read.
        if (sequence.size() != 1 && sequence.size() != 2) {
            throw new IllegalArgumentException("Bad sequence size: " + sequence.size());
        }
        final Enumeration objects = sequence.getObjects();
        while (objects.hasMoreElements()) {
            final Asn1TaggedObject obj = Asn1TaggedObject.fromObject(objects.nextElement());
            // Duplicate tags are not rejected: if both entries carry tag 1, tagOne comes from the
            // second and tagZero stays null.
            switch (obj.tagNo) {
                default: {
                    throw new IllegalArgumentException("Bad tag number: " + obj.tagNo);
                }
                case 1: {
                    this.tagOne = TaggedValue.fromCollection(Asn1Collection.fromTagged(obj, true));
                    continue;
                }
                case 0: {
                    this.tagZero = TaggedValue.fromCollection(Asn1Collection.fromTagged(obj, true));
                    continue;
                }
            }
        }
    }

    @Override
    public final Asn1Primitive c() {
        // The tag 0 entry is added first, so the output order does not depend on the input order,
        // and any field left null is omitted.
        Object entry = new Asn1EncodableVector(2);
        if (this.tagZero != null) {
            ((Asn1EncodableVector)entry).add(new DerTaggedObject(0, this.tagZero));
        }
        if (this.tagOne != null) {
            ((Asn1EncodableVector)entry).add(new DerTaggedObject(1, this.tagOne));
        }
        final DerTaggedSequence derTaggedSequence = new DerTaggedSequence((Asn1EncodableVector)entry);
        return derTaggedSequence;
    }
}
