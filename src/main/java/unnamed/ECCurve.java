package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.rfc7748.X448Field;
import org.bouncycastle.math.raw.Nat;
import org.bouncycastle.math.raw.Nat160;

/**
 * Helpers of the custom curves: multi-word field values (160-bit ones as BouncyCastle's Nat160), and arithmetic
 * in GF(2^448 - 2^224 - 1) on 16 limbs of 28 bits (BouncyCastle's X448Field) under the short names X448PrivateKey
 * calls.
 */
public abstract class ECCurve {
    private static final int M28 = 0x0fffffff;

    protected ECCurve() {
    }

    /** z = x^2 */
    public static void d3(int[] x, int[] z) {
        X448Field.sqr(x, z);
    }

    /** z = x * y */
    public static void G2(int[] x, int[] y, int[] z) {
        X448Field.mul(x, y, z);
    }

    /** z = x * y for a small y */
    public static void x2(int[] x, int y, int[] z) {
        X448Field.mul(x, y, z);
    }

    /** z = x + y */
    public static void L(int[] x, int[] y, int[] z) {
        X448Field.add(x, y, z);
    }

    /** z = x - y */
    public static void q3(int[] x, int[] y, int[] z) {
        X448Field.sub(x, y, z);
    }

    /** z = 1 / x */
    public static void O1(int[] x, int[] z) {
        X448Field.inv(x, z);
    }

    /** Copies x (from xOff) into z (from zOff). */
    public static void v0(int[] x, int xOff, int[] z, int zOff) {
        X448Field.copy(x, xOff, z, zOff);
    }

    /** -1 when x is zero modulo p, else 0. */
    public static int a2(int[] x) {
        return X448Field.isZero(x);
    }

    /** Writes x as 56 little-endian bytes. */
    public static void a1(int[] x, byte[] z, int zOff) {
        X448Field.encode(x, z, zOff);
    }

    /**
     * Carries the limbs after adding c * p to z: reduce by +1 then by -1 brings a value into [0, p).
     */
    public static void V2(int[] z, int c) {
        int t = z[15];
        int z15 = t & M28;
        t = (t >>> 28) + c;
        long cc = t;
        for (int i = 0; i < 8; ++i) {
            cc += z[i] & 0xffffffffL;
            z[i] = (int) cc & M28;
            cc >>= 28;
        }
        cc += t;
        for (int i = 8; i < 15; ++i) {
            cc += z[i] & 0xffffffffL;
            z[i] = (int) cc & M28;
            cc >>= 28;
        }
        z[15] = z15 + (int) cc;
    }

    /** value as little-endian 64-bit words, enough for bits bits. */
    public static long[] fromBigIntegerWords(int bits, BigInteger value) {
        return Nat.fromBigInteger64(bits, value);
    }

    public static BigInteger toBigIntegerWords(long[] words) {
        BigInteger value = BigInteger.ZERO;
        for (int i = words.length - 1; i >= 0; i--) {
            value = value.shiftLeft(64).or(new BigInteger(1, new byte[]{
                    (byte) (words[i] >>> 56), (byte) (words[i] >>> 48), (byte) (words[i] >>> 40), (byte) (words[i] >>> 32),
                    (byte) (words[i] >>> 24), (byte) (words[i] >>> 16), (byte) (words[i] >>> 8), (byte) words[i]}));
        }
        return value;
    }

    public static boolean isZeroWords(long[] words) {
        for (long word : words) {
            if (word != 0L) {
                return false;
            }
        }
        return true;
    }

    public static boolean isAllZeroWords(long[] words) {
        return isZeroWords(words);
    }

    /** Copies the words of x into z from zOff. */
    public static void copyWordsInto(long[] x, long[] z, int zOff) {
        System.arraycopy(x, 0, z, zOff, x.length);
    }

    /** Whether the five words of x (a 160-bit value) are all zero. */
    public static boolean isZero(int[] x) {
        return Nat160.isZero(x);
    }

    /** zz = x * y: five words times five words into ten. */
    public static void multiply(int[] x, int[] y, int[] zz) {
        Nat160.mul(x, y, zz);
    }

    /** z += x + y on five words; returns the carry. */
    public static int multiplyAdd(int[] x, int[] y, int[] z) {
        return Nat160.addBothTo(x, y, z);
    }

    /** z = 4 * z on len words; returns the carry. */
    public static int shiftLeft(int len, int[] z) {
        return Nat.shiftUpBits(len, z, 2, 0);
    }

    /** z = 8 * x on len words; returns the carry. */
    public static int shiftLeftMultiply(int len, int[] x, int[] z) {
        return Nat.shiftUpBits(len, x, 3, 0, z);
    }

    /** The number of points of a lookup table. */
    public int getPointCount() {
        return x1();
    }

    /** The point at index, read in constant time. */
    public CurvePoint lookup(int index) {
        return s2(index);
    }

    /** The point at index, read directly. */
    public CurvePoint lookupVar(int index) {
        return t2(index);
    }

    /** The point at index, read directly (short name of lookupVar). */
    public CurvePoint t2(int index) {
        throw new UnsupportedOperationException("not a point table");
    }

    /** The point at index, read in constant time (short name of lookup). */
    public CurvePoint s2(int index) {
        throw new UnsupportedOperationException("not a point table");
    }

    /** The number of points (short name of getPointCount). */
    public int x1() {
        throw new UnsupportedOperationException("not a point table");
    }
}
