/*
 * Reads an OCTET STRING out of a context tag. With an explicit tag the inner value must already be
 * a DerOctetString, and its bytes are taken; with an implicit tag the raw contents are taken.
 */
package unnamed;

/** An OCTET STRING found inside a tagged object (a responder's key hash). */
public final class Asn1Set extends DerOctetString {
    public Asn1Set(byte[] value) {
        super(value);
    }

    public static Asn1Set getInstance(Asn1Tagged tagged, boolean explicit) {
        if (explicit) {
            Asn1Primitive inner = tagged.getObject();
            if (!(inner instanceof DerOctetString)) {
                throw new IllegalArgumentException("illegal object in getInstance: " + inner.getClass().getName());
            }
            return new Asn1Set(((DerOctetString) inner).value);
        }
        return new Asn1Set(tagged.implicitContents());
    }
}
