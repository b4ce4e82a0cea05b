package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.custom.sec.SecP160R2Field;
import org.bouncycastle.math.raw.Nat160;

/**
 * The field of secp160k1: integers modulo q = 2^160 - 2^32 - 21389 on five 32-bit words (BouncyCastle's
 * SecP160R2Field). ProjectiveECPoint imports its element as FieldElement and its word arithmetic as
 * ComposableLambdaFactory, names that other classes of the package hold.
 */
public final class Secp160k1Field {
    public static final BigInteger Q = new BigInteger("FFFFFFFFFFFFFFFFFFFFFFFFFFFFFFFEFFFFAC73", 16);

    private Secp160k1Field() {
    }

    /** An element of the field. */
    public static final class FieldElement extends unnamed.FieldElement {
        public final int[] values;

        public FieldElement(BigInteger value) {
            if (value == null || value.signum() < 0 || value.compareTo(Q) >= 0) {
                throw new IllegalArgumentException("x value invalid for SecP160R2FieldElement");
            }
            this.values = SecP160R2Field.fromBigInteger(value);
        }

        public FieldElement(int[] values) {
            this.values = values;
        }

        private static int[] of(unnamed.FieldElement e) {
            return ((FieldElement) e).values;
        }

        @Override
        public BigInteger toBigInteger() {
            return Nat160.toBigInteger(values);
        }

        @Override
        public int getFieldSize() {
            return 160;
        }

        @Override
        public boolean isCharacteristicTwo() {
            return false;
        }

        @Override
        public boolean isZero() {
            return Nat160.isZero(values);
        }

        @Override
        public boolean isOne() {
            return Nat160.isOne(values);
        }

        @Override
        public boolean testBitZero() {
            return (values[0] & 1) != 0;
        }

        @Override
        public unnamed.FieldElement normalize() {
            return this;
        }

        @Override
        public unnamed.FieldElement add(unnamed.FieldElement b) {
            int[] z = new int[5];
            SecP160R2Field.add(values, of(b), z);
            return new FieldElement(z);
        }

        @Override
        public unnamed.FieldElement addOne() {
            int[] z = new int[5];
            SecP160R2Field.addOne(values, z);
            return new FieldElement(z);
        }

        @Override
        public unnamed.FieldElement subtract(unnamed.FieldElement b) {
            int[] z = new int[5];
            SecP160R2Field.subtract(values, of(b), z);
            return new FieldElement(z);
        }

        @Override
        public unnamed.FieldElement negate() {
            int[] z = new int[5];
            SecP160R2Field.negate(values, z);
            return new FieldElement(z);
        }

        @Override
        public unnamed.FieldElement multiply(unnamed.FieldElement b) {
            int[] z = new int[5];
            SecP160R2Field.multiply(values, of(b), z);
            return new FieldElement(z);
        }

        @Override
        public unnamed.FieldElement divide(unnamed.FieldElement b) {
            return multiply(b.invert());
        }

        @Override
        public unnamed.FieldElement square() {
            int[] z = new int[5];
            SecP160R2Field.square(values, z);
            return new FieldElement(z);
        }

        @Override
        public unnamed.FieldElement invert() {
            int[] z = new int[5];
            SecP160R2Field.inv(values, z);
            return new FieldElement(z);
        }

        /** A square root (q = 3 mod 4, so this^((q + 1) / 4)), or null when there is none. */
        @Override
        public unnamed.FieldElement sqrt() {
            BigInteger v = toBigInteger();
            BigInteger r = v.modPow(Q.add(BigInteger.ONE).shiftRight(2), Q);
            return r.multiply(r).mod(Q).equals(v) ? new FieldElement(r) : null;
        }
    }

    /** The word arithmetic modulo q, under the names ProjectiveECPoint calls it by. */
    public static final class ComposableLambdaFactory {
        private ComposableLambdaFactory() {
        }

        /** z = x^2 */
        public static void square(int[] x, int[] z) {
            SecP160R2Field.square(x, z);
        }

        /** z = x * y */
        public static void multiply(int[] x, int[] y, int[] z) {
            SecP160R2Field.multiply(x, y, z);
        }

        /** z = 2 * x */
        public static void twice(int[] x, int[] z) {
            SecP160R2Field.twice(x, z);
        }

        /** z = x - y (ProjectiveECPoint's name for it) */
        public static void add(int[] x, int[] y, int[] z) {
            SecP160R2Field.subtract(x, y, z);
        }

        /** z = -x (ProjectiveECPoint's name for it) */
        public static void invert(int[] x, int[] z) {
            SecP160R2Field.negate(x, z);
        }

        /** zz += x * y on ten words, unreduced (ProjectiveECPoint's name for it) */
        public static void subtract(int[] x, int[] y, int[] zz) {
            SecP160R2Field.multiplyAddToExt(x, y, zz);
        }

        /** z = the ten-word xx modulo q (ProjectiveECPoint's name for it) */
        public static void copy(int[] xx, int[] z) {
            SecP160R2Field.reduce(xx, z);
        }

        /** z = z + c * 2^160 modulo q, for the carry c of a five-word sum */
        public static void reduce(int c, int[] z) {
            SecP160R2Field.reduce32(c, z);
        }
    }
}
