/*
 * Represents an element of GF(2^233) for the curve code and does its arithmetic by calling
 * BouncyCastle's SecT233Field on four-word arrays. Each operation writes into a fresh array and
 * wraps it in a new element, so arithmetic leaves the operands' words unchanged. An element of
 * another FieldElement class passed to an operation fails the cast in of.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.custom.sec.SecT233Field;
import org.bouncycastle.util.Arrays;

/** An element of GF(2^233) with reduction polynomial x^233 + x^74 + 1, on four 64-bit words (BouncyCastle's SecT233Field). */
public final class Sect233FieldElement extends FieldElement.Base {
    public final long[] words;

    public Sect233FieldElement(BigInteger value) {
        // A value must fit in 233 bits: 2^233 - 1 (bitLength 233) is accepted, while 2^233
        // (bitLength 234) and any negative value are rejected.
        if (value == null || value.signum() < 0 || value.bitLength() > 233) {
            throw new IllegalArgumentException("x value invalid for SecT233FieldElement");
        }
        this.words = SecT233Field.fromBigInteger(value);
    }

    /**
     * The array is stored as given, so a later change to it changes this element; the operations
     * here pass freshly filled four-word arrays.
     */
    public Sect233FieldElement(long[] words) {
        this.words = words;
    }

    private static long[] of(FieldElement e) {
        return ((Sect233FieldElement) e).words;
    }

    @Override
    public BigInteger toBigInteger() {
        return ECCurve.toBigIntegerWords(words);
    }

    @Override
    public int getFieldSize() {
        return 233;
    }

    @Override
    public boolean isCharacteristicTwo() {
        return true;
    }

    @Override
    public boolean isZero() {
        return ECCurve.isZeroWords(words);
    }

    @Override
    public boolean testBitZero() {
        return (words[0] & 1L) != 0;
    }

    @Override
    public FieldElement normalize() {
        return this;
    }

    @Override
    public FieldElement add(FieldElement b) {
        long[] z = new long[4];
        SecT233Field.add(words, of(b), z);
        return new Sect233FieldElement(z);
    }

    @Override
    public FieldElement addOne() {
        long[] z = new long[4];
        SecT233Field.addOne(words, z);
        return new Sect233FieldElement(z);
    }

    @Override
    public FieldElement subtract(FieldElement b) {
        // In characteristic two each coefficient is added modulo 2, so x - y equals x + y.
        return add(b);
    }

    @Override
    public FieldElement multiply(FieldElement b) {
        long[] z = new long[4];
        SecT233Field.multiply(words, of(b), z);
        return new Sect233FieldElement(z);
    }

    @Override
    public FieldElement divide(FieldElement b) {
        return multiply(b.invert());
    }

    @Override
    public FieldElement square() {
        long[] z = new long[4];
        SecT233Field.square(words, z);
        return new Sect233FieldElement(z);
    }

    @Override
    public FieldElement invert() {
        long[] z = new long[4];
        SecT233Field.invert(words, z);
        return new Sect233FieldElement(z);
    }

    @Override
    public FieldElement sqrt() {
        long[] z = new long[4];
        SecT233Field.sqrt(words, z);
        return new Sect233FieldElement(z);
    }

    @Override
    public int getTraceBit() {
        return SecT233Field.trace(words);
    }

    /**
     * Returns the half-trace element from SecT233Field.halfTrace, while getTraceBit gives the
     * trace itself as 0 or 1.
     */
    @Override
    public FieldElement trace() {
        long[] z = new long[4];
        SecT233Field.halfTrace(words, z);
        return new Sect233FieldElement(z);
    }

    @Override
    public boolean equals(Object other) {
        // Equality compares the four words, so two elements built separately from the same value
        // are equal, and hashCode hashes those same words to stay consistent with it.
        return other instanceof Sect233FieldElement && Arrays.areEqual(words, ((Sect233FieldElement) other).words);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(words, 0, 4) ^ 2330074;
    }
}
