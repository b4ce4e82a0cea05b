package unnamed;

/** Size of a DER length field (see Asn1Lengths). */
public final class Lengths {
    private Lengths() {
    }

    public static int sizeOf(int length) {
        return Asn1Lengths.sizeOfLength(length);
    }
}
