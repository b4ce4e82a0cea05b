package unnamed;

/** The OCSP responder's identity: byName [1] Name or byKey [2] the hash of its key. */
public final class RequestSource extends EncodableObject {
    public final Name name;
    public final DerOctetString keyHash;

    public RequestSource(Name name) {
        this.name = name;
        this.keyHash = null;
    }

    public RequestSource(DerOctetString keyHash) {
        this.name = null;
        this.keyHash = keyHash;
    }

    @Override
    public Asn1PrimitiveBase c() {
        if (name != null) {
            return new DerTaggedObject(true, 1, name, 0);
        }
        return new DerTaggedObject(true, 2, keyHash, 0);
    }
}
