package unnamed;

/** Size of a DER length field (see Asn1Lengths). */
public final class StreamUtils {
    private StreamUtils() {
    }

    public static int calculateBodyLength(int length) {
        return Asn1Lengths.sizeOfLength(length);
    }
}
