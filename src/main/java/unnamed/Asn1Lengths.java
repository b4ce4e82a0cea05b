package unnamed;

/** Size of a DER length field. */
public final class Asn1Lengths {
    private Asn1Lengths() {
    }

    /** 1 byte for lengths up to 127, else 1 plus the bytes of the length. */
    public static int sizeOfLength(int length) {
        int size = 1;
        if (length > 127) {
            int value = length;
            while (value != 0) {
                value >>>= 8;
                size++;
            }
        }
        return size;
    }
}
