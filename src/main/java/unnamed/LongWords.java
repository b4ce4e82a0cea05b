package unnamed;

import org.bouncycastle.math.raw.Nat576;

/** Nine-word (576-bit) values (BouncyCastle's Nat576) under the short name JacobianPoint calls. */
public final class LongWords {
    private LongWords() {
    }

    /** Whether all nine words of x are zero. */
    public static boolean h2(long[] x) {
        return Nat576.isZero64(x);
    }
}
