/*
 * Reads and writes the ContentInfo layout. getInstance takes an existing instance or anything
 * Asn1Collection.getInstance can turn into a sequence, checks that it has one or two elements and
 * unwraps the optional [0] content. c() rebuilds the same layout for encoding.
 */
package unnamed;

/** A PKCS#7 ContentInfo: SEQUENCE { contentType OBJECT IDENTIFIER, content [0] EXPLICIT ANY OPTIONAL }. */
public final class Asn1Attribute extends EncodableObject {
    public final ObjectIdentifier contentType;
    public final Asn1Encodable content;

    public Asn1Attribute(ObjectIdentifier contentType, Asn1Encodable content) {
        this.contentType = contentType;
        this.content = content;
    }

    public static Asn1Attribute getInstance(Object obj) {
        if (obj instanceof Asn1Attribute) {
            return (Asn1Attribute) obj;
        }
        Asn1Collection seq = Asn1Collection.getInstance(obj);
        if (seq.size() < 1 || seq.size() > 2) {
            throw new IllegalArgumentException("Bad sequence size: " + seq.size());
        }
        Asn1Encodable content = null;
        if (seq.size() > 1) {
            Asn1TaggedObject tagged = Asn1TaggedObject.getInstance(seq.getObjectAt(1));
            // Only an explicit [0] tag is accepted; an implicit tag or any other tag number makes
            // the input fail.
            if (!tagged.explicit || tagged.tagNo != 0) {
                throw new IllegalArgumentException("Bad tag for 'content'");
            }
            content = tagged.getObject();
        }
        return new Asn1Attribute(ObjectIdentifier.w(seq.getObjectAt(0)), content);
    }

    @Override
    public Asn1PrimitiveBase c() {
        Asn1EncodableVector v = new Asn1EncodableVector(2);
        v.add(contentType);
        // A null content is left out, which gives a one-element sequence, a shape getInstance
        // accepts back.
        if (content != null) {
            v.add(new DerTaggedObject(0, content));
        }
        return new DerTaggedSequence(v);
    }
}
