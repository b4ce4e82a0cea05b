/*
 * ASN.1 sequence of two integers and a GF2Matrix. It is parsed from a collection or built from
 * values, and encoded back in the same order.
 */
package unnamed;

import org.bouncycastle.pqc.math.linearalgebra.GF2Matrix;

public final class IntPairSequence extends EncodableObject {
    public final int major;
    public final int minor;
    public final GF2Matrix params;

    public IntPairSequence(Asn1Collection collection) {
        // Elements must appear as integer, integer, octet string at positions 0 to 2; any other
        // type fails the cast.
        this.major = ((Asn1Integer) collection.getObjectAt(0)).getPositiveValue();
        this.minor = ((Asn1Integer) collection.getObjectAt(1)).getPositiveValue();
        this.params = new GF2Matrix(((DerOctetString) collection.getObjectAt(2)).value);
    }

    public IntPairSequence(int i, int i2, GF2Matrix paramVector) {
        this.major = i;
        this.minor = i2;
        this.params = new GF2Matrix(paramVector);
    }

    /**
     * Returns an existing instance unchanged, parses anything else that is non-null as a
     * collection, and maps null to null.
     */
    public static IntPairSequence getInstance(Object obj) {
        if (obj instanceof IntPairSequence) {
            return (IntPairSequence) obj;
        }
        if (obj != null) {
            return new IntPairSequence(Asn1Collection.getInstance(obj));
        }
        return null;
    }

    @Override
    public final Asn1Primitive c() {
        Asn1EncodableVector asn1EncodableVector = new Asn1EncodableVector();
        asn1EncodableVector.add(new Asn1Integer(this.major));
        asn1EncodableVector.add(new Asn1Integer(this.minor));
        // The matrix is written as its encoded bytes inside an octet string, which is the form the
        // parsing constructor reads back.
        asn1EncodableVector.add(new DerOctetString(this.params.getEncoded()));
        return new DerTaggedSequence(asn1EncodableVector);
    }
}
