/*
 * ASN.1 sequence holding up to two optional Extension arrays marked with context tags 0 and 1.
 * Parsing reads the tagged elements in any order, and encoding writes whichever arrays are set.
 */
package unnamed;

import java.util.Enumeration;

public final class TaggedArraySequence extends EncodableObject {
    public Extension[] second;
    public Extension[] first;

    public TaggedArraySequence(Asn1Collection collection) {
        Enumeration objects = collection.getObjects();
        while (objects.hasMoreElements()) {
            Asn1TaggedObject instance = Asn1TaggedObject.getInstance(objects.nextElement());
            int i = instance.tagNo;
            // Tag 0 fills first and tag 1 fills second. A repeated tag overwrites the earlier
            // array, and any other tag throws.
            if (i == 0) {
                this.first = readArray(Asn1Collection.getInstance(instance, false));
            } else if (i != 1) {
                throw new IllegalArgumentException("Unknown tag encountered: " + instance.tagNo);
            } else {
                this.second = readArray(Asn1Collection.getInstance(instance, false));
            }
        }
    }

    /**
     * Null entries stay null, existing Extension objects are reused, and anything else is parsed
     * as a collection.
     */
    public final Extension[] readArray(Asn1Collection collection) {
        Extension[] extensionArr = new Extension[collection.size()];
        for (int i = 0; i != extensionArr.length; i++) {
            Asn1Encodable objectAt = collection.getObjectAt(i);
            int i2 = Extension.TAG;
            extensionArr[i] = objectAt == null ? null : objectAt instanceof Extension ? (Extension) objectAt : new Extension(Asn1Collection.getInstance(objectAt));
        }
        return extensionArr;
    }

    @Override
    public final Asn1Primitive c() {
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector(2);
        Extension[] extensionArr = this.first;
        if (extensionArr != null) {
            // The false flag here pairs with the false passed to Asn1Collection.getInstance when
            // parsing. An array that is null is left out of the encoding entirely.
            asn1EncodableVector.add(new DerTaggedObject(false, 0, new DerTaggedSequence(extensionArr), 0));
        }
        Extension[] extensionArr2 = this.second;
        if (extensionArr2 != null) {
            asn1EncodableVector.add(new DerTaggedObject(false, 1, new DerTaggedSequence(extensionArr2), 0));
        }
        return new DerTaggedSequence(asn1EncodableVector);
    }
}
