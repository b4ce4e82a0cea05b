package unnamed;

import org.bouncycastle.math.ec.custom.sec.SecT131Field;

/** Arithmetic in GF(2^131) on three 64-bit words (BouncyCastle's SecT131Field); products are five words before reduction. */
public final class Precompute {
    /** The square root of x in the field: multiplying the odd half of a value by it completes a square root. */
    public static final long[] SQRT_FACTOR = sqrtOfX();

    private Precompute() {
    }

    private static long[] sqrtOfX() {
        long[] root = new long[3];
        SecT131Field.sqrt(new long[]{2L, 0L, 0L}, root);
        return root;
    }

    public static void multiply(long[] x, long[] y, long[] z) {
        SecT131Field.multiply(x, y, z);
    }

    public static void square(long[] x, long[] z) {
        SecT131Field.square(x, z);
    }

    public static void squareN(long[] x, int n, long[] z) {
        SecT131Field.squareN(x, n, z);
    }

    /** zz = x^2, unreduced. */
    public static void squareExpanded(long[] x, long[] zz) {
        java.util.Arrays.fill(zz, 0L);
        SecT131Field.squareAddToExt(x, zz);
    }

    /** zz = xx + yy, unreduced. */
    public static void addExpanded(long[] xx, long[] yy, long[] zz) {
        SecT131Field.addExt(xx, yy, zz);
    }

    /** zz += x * y, unreduced. */
    public static void multiplyAddOne(long[] x, long[] y, long[] zz) {
        SecT131Field.multiplyAddToExt(x, y, zz);
    }

    public static void reduce(long[] xx, long[] z) {
        SecT131Field.reduce(xx, z);
    }
}
