/*
 * ASN.1 sequence of an object identifier followed by an octet string, parsed from a collection and
 * encoded back in that order.
 */
package unnamed;

public final class ObjectPairSequence extends EncodableObject {
    public ObjectIdentifier first;
    public Asn1OctetString second;

    public ObjectPairSequence(Asn1Collection collection) {
        // Positions are fixed, and wrong element types throw ClassCastException.
        this.first = (ObjectIdentifier) collection.getObjectAt(0);
        this.second = (Asn1OctetString) collection.getObjectAt(1);
    }

    /**
     * Returns an existing instance unchanged, parses other non-null input, and maps null to null.
     */
    public static ObjectPairSequence getInstance(Object obj) {
        if (obj instanceof ObjectPairSequence) {
            return (ObjectPairSequence) obj;
        }
        if (obj != null) {
            return new ObjectPairSequence(Asn1Collection.getInstance(obj));
        }
        return null;
    }

    @Override
    public final Asn1Primitive c() {
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector(2);
        asn1EncodableVector.add(this.first);
        asn1EncodableVector.add(this.second);
        return new DerTaggedSequence(asn1EncodableVector);
    }
}
