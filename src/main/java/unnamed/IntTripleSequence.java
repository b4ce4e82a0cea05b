/*
 * ASN.1 sequence of a version followed by either a single count or a nested sequence of count,
 * minimum and maximum. Parsing accepts both forms, and encoding chooses one based on minimum.
 */
package unnamed;

public final class IntTripleSequence extends EncodableObject {
    public int version;
    public int count;
    public int minimum;
    public int maximum;

    public IntTripleSequence(Asn1Collection collection) {
        this.version = Asn1Integer.getInstance(collection.getObjectAt(0)).getValue();
        // A second element that is neither an integer nor a collection is rejected. For the
        // single-integer form, minimum and maximum stay 0.
        if ((collection.getObjectAt(1) instanceof Asn1Integer)) {
            this.count = ((Asn1Integer) collection.getObjectAt(1)).getValue();
        } else if (collection.getObjectAt(1) instanceof Asn1Collection) {
            Asn1Collection instance = Asn1Collection.getInstance(collection.getObjectAt(1));
            this.count = Asn1Integer.getInstance(instance.getObjectAt(0)).getValue();
            this.minimum = Asn1Integer.getInstance(instance.getObjectAt(1)).getValue();
            this.maximum = Asn1Integer.getInstance(instance.getObjectAt(2)).getValue();
        } else {
            throw new IllegalArgumentException("object parse error");
        }
    }

    @Override
    public final Asn1Primitive c() {
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector(2);
        asn1EncodableVector.add(new Asn1Integer(this.version));
        // A minimum of 0 selects the short form. So a nested input such as (5, (3, 0, 9)) is
        // written back as (5, 3), and the maximum is not encoded.
        if (this.minimum == 0) {
            asn1EncodableVector.add(new Asn1Integer(this.count));
        } else {
            Asn1EncodableVector asn1EncodableVector2 = new Asn1EncodableVector(3);
            asn1EncodableVector2.add(new Asn1Integer(this.count));
            asn1EncodableVector2.add(new Asn1Integer(this.minimum));
            asn1EncodableVector2.add(new Asn1Integer(this.maximum));
            asn1EncodableVector.add(new DerTaggedSequence(asn1EncodableVector2));
        }
        return new DerTaggedSequence(asn1EncodableVector);
    }
}
