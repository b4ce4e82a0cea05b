package unnamed;

/** A context-tagged ASN.1 value: [tagNo] EXPLICIT (the value with its own tag) or IMPLICIT (the value's contents). */
public abstract class Asn1Tagged extends Asn1Primitive {
    public final int tagNo;
    public final boolean explicit;

    protected Asn1Tagged(int tagNo, boolean explicit) {
        this.tagNo = tagNo;
        this.explicit = explicit;
    }

    /** The tagged value, read as an explicitly tagged one. */
    public abstract Asn1Primitive getObject();

    /** The tagged value, read as an implicitly tagged SEQUENCE. */
    abstract Asn1Collection implicitSequence();

    /** The contents octets of an implicitly tagged primitive value. */
    abstract byte[] implicitContents();
}
