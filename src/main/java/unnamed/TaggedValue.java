package unnamed;

/** A certificate of a cross-certificate pair, kept as the SEQUENCE it was read from. */
public final class TaggedValue extends EncodableObject {
    public final Asn1Collection sequence;

    public TaggedValue(Asn1Collection sequence) {
        this.sequence = sequence;
    }

    public static TaggedValue fromCollection(Asn1Collection sequence) {
        return sequence == null ? null : new TaggedValue(sequence);
    }

    @Override
    public Asn1PrimitiveBase c() {
        return sequence;
    }
}
