package unnamed;

import org.bouncycastle.math.ec.custom.sec.SecT571Field;

/**
 * Arithmetic in GF(2^571) on nine 64-bit words (BouncyCastle's SecT571Field) under the short names JacobianPoint
 * calls; wide (extended) values take eighteen words.
 */
public final class Fq {
    private Fq() {
    }

    /** z = x + y */
    public static void n(long[] x, long[] y, long[] z) {
        SecT571Field.add(x, y, z);
    }

    /** z += x + y */
    public static void p(long[] x, long[] y, long[] z) {
        SecT571Field.addBothTo(x, y, z);
    }

    /** zz = xx + yy, on wide values */
    public static void r(long[] xx, long[] yy, long[] zz) {
        SecT571Field.addExt(xx, yy, zz);
    }

    /** z = x + 1 */
    public static void s(long[] x, long[] z) {
        SecT571Field.addOne(x, z);
    }

    /** z = x * y */
    public static void N(long[] x, long[] y, long[] z) {
        SecT571Field.multiply(x, y, z);
    }

    /** zz += x * y, unreduced */
    public static void P(long[] x, long[] y, long[] zz) {
        SecT571Field.multiplyAddToExt(x, y, zz);
    }

    /** The table of x that Q and F multiply by. */
    public static long[] R(long[] x) {
        return SecT571Field.precompMultiplicand(x);
    }

    /** z = x * y, y given by its table R(y) */
    public static void Q(long[] x, long[] yPrecomp, long[] z) {
        SecT571Field.multiplyPrecomp(x, yPrecomp, z);
    }

    /** zz += x * y, y given by its table R(y), unreduced */
    public static void F(long[] x, long[] yPrecomp, long[] zz) {
        SecT571Field.multiplyPrecompAddToExt(x, yPrecomp, zz);
    }

    /** z = xx mod the field polynomial */
    public static void T(long[] xx, long[] z) {
        SecT571Field.reduce(xx, z);
    }

    /** z = x^2 */
    public static void V(long[] x, long[] z) {
        SecT571Field.square(x, z);
    }

    /** zz += x^2, unreduced */
    public static void W(long[] x, long[] zz) {
        SecT571Field.squareAddToExt(x, zz);
    }
}
