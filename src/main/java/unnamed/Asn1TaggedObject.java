package unnamed;

import java.io.IOException;

/** A context-tagged ASN.1 value: [tagNo] EXPLICIT (the value with its own tag) or IMPLICIT (the value's contents). */
public abstract class Asn1TaggedObject extends Asn1Primitive {
    public final int tagNo;
    public final boolean explicit;

    protected Asn1TaggedObject(int tagNo, boolean explicit) {
        this.tagNo = tagNo;
        this.explicit = explicit;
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

    /** The tagged value, read as an explicitly tagged one. */
    public abstract Asn1Primitive getObject();

    /** The tagged value, read as an implicitly tagged SEQUENCE. */
    abstract Asn1Collection implicitSequence();
}
