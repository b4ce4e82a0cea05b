package unnamed;

/** One element of a NameConstraints subtree list, kept as the SEQUENCE it was read from. */
public final class Extension extends EncodableObject {
    /** The universal tag its encoding starts with (SEQUENCE). */
    public static final int TAG = 0x30;

    public final Asn1Collection sequence;

    public Extension(Asn1Collection sequence) {
        this.sequence = sequence;
    }

    @Override
    public Asn1PrimitiveBase c() {
        return sequence;
    }
}
