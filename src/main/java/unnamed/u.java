package unnamed;

/** The element vector under its short name. */
public final class u extends Asn1EncodableVector {
    public u(int capacity) {
        super(capacity);
    }
}
