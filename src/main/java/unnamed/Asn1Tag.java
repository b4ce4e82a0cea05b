package unnamed;

/** A list of extensions (SEQUENCE OF Extension), read from its explicit tag. */
public final class Asn1Tag extends EncodableObject {
    public final Asn1Collection extensions;

    public Asn1Tag(Asn1Collection extensions) {
        this.extensions = extensions;
    }

    public static Asn1Tag getInstance(Asn1Tagged tagged) {
        return new Asn1Tag(Asn1Collection.getInstance(tagged.getObject()));
    }

    @Override
    public Asn1PrimitiveBase c() {
        return extensions;
    }
}
