package unnamed;

/** A distinguished name (X.500 Name), kept as the SEQUENCE of relative names it was read from. */
public final class Name extends EncodableObject {
    public static final NameStyle DEFAULT_STYLE = new NameStyle();

    public final Asn1Collection sequence;

    public Name(Asn1Collection sequence) {
        this.sequence = sequence;
    }

    public static Name getInstance(Object obj) {
        if (obj instanceof Name) {
            return (Name) obj;
        }
        return new Name(Asn1Collection.getInstance(obj));
    }

    @Override
    public Asn1PrimitiveBase c() {
        return sequence;
    }
}
