/*
 * Holds ASN.1 attributes and re-encodes them in c() as a DerSet when sequence is true, otherwise
 * as a DLSequence.
 */
package unnamed;

public final class SequenceOrSet extends EncodableObject {
    public boolean sequence = true;
    public Asn1Attribute[] items;

    public SequenceOrSet(Asn1Attribute[] items) {
        // copy of items so that changes can't be made from the outside
        int length = items.length;
        Asn1Attribute[] copy = new Asn1Attribute[length];
        System.arraycopy(items, 0, copy, 0, length);
        this.items = copy;
    }

    public SequenceOrSet(Asn1Collection seq) {
        this.items = new Asn1Attribute[seq.size()];
        for (int i=0; i != this.items.length; i++) {
            this.items[i] = Asn1Attribute.getInstance(seq.getObjectAt(i));
        }
        // A DerSet input sets sequence, so it re-encodes as a DerSet, while any other collection
        // gives a DLSequence. The array constructor leaves sequence true.
        this.sequence = seq instanceof DerSet;
    }

    @Override
    public Asn1Primitive c() {
        if (sequence)
            return new DerSet(this.items);
        return new DLSequence(this.items);
    }
}
