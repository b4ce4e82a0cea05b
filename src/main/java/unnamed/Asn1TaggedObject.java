/*
 * Gives tagged values a getInstance that accepts an instance, an encodable whose primitive is
 * tagged, or DER bytes, and fails with IllegalArgumentException on anything else; fromObject makes
 * the same call.
 */
package unnamed;

import java.io.IOException;

/** A context-tagged ASN.1 value built or read here. */
public abstract class Asn1TaggedObject extends Asn1Tagged {
    protected Asn1TaggedObject(int tagNo, boolean explicit) {
        super(tagNo, explicit);
    }

    public static Asn1TaggedObject getInstance(Object obj) {
        if (obj instanceof Asn1TaggedObject) {
            return (Asn1TaggedObject) obj;
        }
        if (obj instanceof Asn1Encodable && ((Asn1Encodable) obj).c() instanceof Asn1TaggedObject) {
            return (Asn1TaggedObject) ((Asn1Encodable) obj).c();
        }
        if (obj instanceof byte[]) {
            try {
                // The decoded bytes pass through getInstance again, so a value that is not a
                // tagged object still ends in the final exception.
                return getInstance(fromByteArray((byte[]) obj));
            } catch (IOException e) {
                throw new IllegalArgumentException("failed to construct tagged object from byte[]: " + e.getMessage());
            }
        }
        throw new IllegalArgumentException("unknown object in getInstance: " + (obj == null ? null : obj.getClass().getName()));
    }

    public static Asn1TaggedObject fromObject(Object obj) {
        return getInstance(obj);
    }
}
