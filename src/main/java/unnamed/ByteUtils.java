package unnamed;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

/** Writes a non-negative number as exactly length big-endian bytes. */
public final class ByteUtils {
    private ByteUtils() {
    }

    public static void writeFixed(BigInteger value, byte[] out, int offset, int length) {
        BigIntegers.asUnsignedByteArray(value, out, offset, length);
    }
}
