package unnamed;

import java.math.BigInteger;

import org.bouncycastle.util.BigIntegers;

/** BigInteger helpers under their short names: a is zero, c gives the unsigned big-endian bytes. */
public final class yk {
    public static final BigInteger a = BigInteger.ZERO;

    private yk() {
    }

    public static byte[] c(BigInteger value) {
        return BigIntegers.asUnsignedByteArray(value);
    }
}
