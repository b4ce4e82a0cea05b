package unnamed;

/** A context-tagged value under its short name. */
public final class p80 extends DerTaggedObject {
    public p80(boolean explicit, int tagNo, Asn1Encodable obj, int unused) {
        super(explicit, tagNo, obj, unused);
    }
}
