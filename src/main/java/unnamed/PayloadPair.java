/*
 * Holds an object identifier paired with an ASN.1 value, built either from a two-element
 * collection or from raw bytes wrapped in a DER octet string, and encodes the pair, identifier
 * first, as a tagged sequence.
 */
package unnamed;

public final class PayloadPair
    extends EncodableObject
{
    public final ObjectIdentifier first;
    public final Asn1Encodable second;

    public PayloadPair(Asn1Collection seq)
    {
        this.first = ObjectIdentifier.w(seq.v(0));
        this.second = seq.v(1);
    }

    public PayloadPair(ObjectIdentifier ident, byte[] value)
    {
        this.first = ident;
        this.second = new DerOctetString(ByteArrays.b(value));
    }

    @Override
    public final Asn1Primitive c()
    {
        Asn1EncodableVector v = new Asn1EncodableVector(2);
        v.a(first);
        v.a(second);

        return new DerTaggedSequence(v);
    }
}
