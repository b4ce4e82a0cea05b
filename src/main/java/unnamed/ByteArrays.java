/*
 * Gives the crypto code several names for BouncyCastle's Arrays.clone and Arrays.hashCode; each
 * method is a single call with nothing added.
 */
package unnamed;

import org.bouncycastle.util.Arrays;

/** BouncyCastle's Arrays helpers under the names the crypto pieces call. */
public final class ByteArrays {
    /**
     * The class has only static helpers, so it is never instantiated.
     */
    private ByteArrays() {
    }

    public static byte[] copy(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] clone(byte[] data) {
        return Arrays.clone(data);
    }

    public static byte[] b(byte[] data) {
        return Arrays.clone(data);
    }

    /**
     * The short[] forms handle arrays of 16-bit values in the same way.
     */
    public static short[] copyOf(short[] data) {
        return Arrays.clone(data);
    }

    public static int hashCode(short[] data) {
        return Arrays.hashCode(data);
    }

    public static int hash(byte[] data) {
        return Arrays.hashCode(data);
    }

    public static int computeHash(byte[] data) {
        return Arrays.hashCode(data);
    }
}
