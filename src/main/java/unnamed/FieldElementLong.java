/*
 * Wraps a nine-word polynomial over GF(2) as a FieldElement and does each operation through
 * SecT571Field's static routines. Every operation except normalize writes into a fresh nine-long
 * array and returns a new element on it, leaving both operands unchanged. words and c are one
 * shared array, so writes through c change this element's value. Operands must also be
 * FieldElementLong, since of() casts them.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.custom.sec.SecT571Field;
import org.bouncycastle.util.Arrays;

/** An element of GF(2^571) with reduction polynomial x^571 + x^10 + x^5 + x^2 + 1, on nine 64-bit words (BouncyCastle's SecT571Field). */
public final class FieldElementLong extends FieldElement.Base {
    /**
     * The nine words hold the coefficients, lowest first. The constructors keep the given array
     * without copying, so whoever passed it in shares it with this element.
     */
    public final long[] words;
    /** The words, under the name JacobianPoint writes them through. */
    public final long[] c;

    public FieldElementLong(BigInteger value) {
        // Only 0 <= value < 2^571 passes: 2^571 has bitLength 572 and is rejected, while 2^571 - 1
        // has 571 and is accepted.
        if (value == null || value.signum() < 0 || value.bitLength() > 571) {
            throw new IllegalArgumentException("x value invalid for SecT571FieldElement");
        }
        this.words = SecT571Field.fromBigInteger(value);
        this.c = words;
    }

    public FieldElementLong(long[] words) {
        this.words = words;
        this.c = words;
    }

    /** Zero, to be written through c. */
    public FieldElementLong() {
        this(new long[9]);
    }

    /**
     * An operand of another FieldElement class fails here with ClassCastException.
     */
    private static long[] of(FieldElement e) {
        return ((FieldElementLong) e).words;
    }

    @Override
    public BigInteger toBigInteger() {
        return ECCurve.toBigIntegerWords(words);
    }

    @Override
    public int getFieldSize() {
        return 571;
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
        long[] z = new long[9];
        SecT571Field.add(words, of(b), z);
        return new FieldElementLong(z);
    }

    @Override
    public FieldElement addOne() {
        long[] z = new long[9];
        SecT571Field.addOne(words, z);
        return new FieldElementLong(z);
    }

    @Override
    public FieldElement subtract(FieldElement b) {
        // In characteristic two every element is its own negative, so x - b equals x + b.
        return add(b);
    }

    @Override
    public FieldElement multiply(FieldElement b) {
        long[] z = new long[9];
        SecT571Field.multiply(words, of(b), z);
        return new FieldElementLong(z);
    }

    @Override
    public FieldElement divide(FieldElement b) {
        return multiply(b.invert());
    }

    @Override
    public FieldElement square() {
        long[] z = new long[9];
        SecT571Field.square(words, z);
        return new FieldElementLong(z);
    }

    @Override
    public FieldElement invert() {
        long[] z = new long[9];
        SecT571Field.invert(words, z);
        return new FieldElementLong(z);
    }

    @Override
    public FieldElement sqrt() {
        long[] z = new long[9];
        SecT571Field.sqrt(words, z);
        return new FieldElementLong(z);
    }

    @Override
    public int getTraceBit() {
        return SecT571Field.trace(words);
    }

    /**
     * Fills z with the half-trace of this element, not its one-bit trace; getTraceBit gives that.
     */
    @Override
    public FieldElement trace() {
        long[] z = new long[9];
        SecT571Field.halfTrace(words, z);
        return new FieldElementLong(z);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FieldElementLong && Arrays.areEqual(words, ((FieldElementLong) other).words);
    }

    @Override
    public int hashCode() {
        // Hashes the nine words and mixes in a fixed constant; equal words give equal hashes, as
        // equals requires.
        return Arrays.hashCode(words, 0, 9) ^ 5711052;
    }
}
