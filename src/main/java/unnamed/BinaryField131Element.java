/*
 * Implements arithmetic in the binary field GF(2^131), with each element stored as a polynomial
 * over GF(2) packed into three 64-bit words, lowest bits first. Addition and subtraction are
 * word-wise XOR. Multiplication, squaring and reduction are done by Precompute, which works on
 * 5-word unreduced products that `reduce` folds back into 3 words. Each operation allocates a
 * fresh result array and wraps it in a new element. The long[] constructor keeps the caller's
 * array as it is, so anything sharing that array sees later writes to it.
 */
package unnamed;

import org.bouncycastle.math.raw.Interleave;
import org.bouncycastle.util.Arrays;

import java.math.BigInteger;

public final class BinaryField131Element extends FieldElement.Base {
    public long[] words;

    public BinaryField131Element(BigInteger value) {
        // Only non-negative values of at most 131 bits are accepted, so every stored value is
        // already reduced. Null, negative or wider values throw IllegalArgumentException.
        if (value != null && value.signum() >= 0 && value.bitLength() <= 131) {
            this.words = ECCurve.fromBigIntegerWords(131, value);
            return;
        }
        throw new IllegalArgumentException("x value invalid for SecT131FieldElement");
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BinaryField131Element)) {
            return false;
        }
        long[] words = this.words;
        long[] otherWords = ((BinaryField131Element) obj).words;
        // Only the three words of the 131-bit value are compared, so arrays of equal content
        // compare equal even when they are different objects.
        for (int i = 2; i >= 0; i--) {
            if (words[i] != otherWords[i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int getFieldSize() {
        return 131;
    }

    @Override
    public final int hashCode() {
        // Hashes words 0 to 2 only, matching what equals compares, then XORs in a fixed constant.
        return Arrays.hashCode(this.words, 0, 3) ^ 131832;
    }

    @Override
    public final boolean isCharacteristicTwo() {
        return true;
    }

    @Override
    public final boolean isZero() {
        return ECCurve.isZeroWords(this.words);
    }

    @Override
    public final FieldElement normalize() {
        return this;
    }

    @Override
    public final BigInteger toBigInteger() {
        return ECCurve.toBigIntegerWords(this.words);
    }

    @Override
    public final FieldElement add(FieldElement other) {
        long[] result = new long[3];
        long[] words = this.words;
        long[] otherWords = ((BinaryField131Element) other).words;
        // In characteristic two, coefficient addition has no carries and cannot raise the degree,
        // so no reduction step is needed.
        result[0] = words[0] ^ otherWords[0];
        result[1] = words[1] ^ otherWords[1];
        result[2] = words[2] ^ otherWords[2];
        return new BinaryField131Element(result);
    }

    @Override
    public final FieldElement addOne() {
        long[] result = new long[3];
        long[] words = this.words;
        // Adding one flips only the constant-term bit, which is bit 0 of word 0.
        result[0] = words[0] ^ 1;
        result[1] = words[1];
        result[2] = words[2];
        return new BinaryField131Element(result);
    }

    @Override
    public final FieldElement divide(FieldElement other) {
        return multiply(other.invert());
    }

    @Override
    public final int getTraceBit() {
        long[] words = this.words;
        // Combines bit 0, bit 123 (bit 59 of word 1) and bit 129 (bit 1 of word 2) of the
        // polynomial, then keeps the lowest bit of the result.
        return (int) ((words[0] ^ (words[1] >>> 59)) ^ (words[2] >>> 1)) & 1;
    }

    @Override
    public final FieldElement invert() {
        long[] result = new long[3];
        long[] words = this.words;
        // Zero has no inverse, so it falls through to the IllegalStateException below.
        if (!ECCurve.isZeroWords(words)) {
            long[] t1 = new long[3];
            long[] t2 = new long[3];
            Precompute.square(words, t1);
            Precompute.multiply(t1, words, t1);
            Precompute.squareN(t1, 2, t2);
            Precompute.multiply(t2, t1, t2);
            Precompute.squareN(t2, 4, t1);
            Precompute.multiply(t1, t2, t1);
            Precompute.squareN(t1, 8, t2);
            Precompute.multiply(t2, t1, t2);
            Precompute.squareN(t2, 16, t1);
            Precompute.multiply(t1, t2, t1);
            Precompute.squareN(t1, 32, t2);
            Precompute.multiply(t2, t1, t2);
            Precompute.square(t2, t2);
            Precompute.multiply(t2, words, t2);
            Precompute.squareN(t2, 65, t1);
            Precompute.multiply(t1, t2, t1);
            Precompute.square(t1, result);
            return new BinaryField131Element(result);
        }
        throw new IllegalStateException();
    }

    @Override
    public final FieldElement sqrt() {
        long[] result = new long[3];
        long[] words = this.words;
        long[] oddHalves = new long[3];
        // split each word into its even bits (low half) and odd bits (high half)
        long unshuffled0 = Interleave.unshuffle(words[0]);
        long unshuffled1 = Interleave.unshuffle(words[1]);
        // Gathers the odd-indexed bits of all three words into one two-word value. The high 32
        // bits of each unshuffled word are its odd bits, and word 2 contributes only bit 129.
        oddHalves[0] = (unshuffled1 & -4294967296L) | (unshuffled0 >>> 32);
        long unshuffled2 = Interleave.unshuffle(words[2]);
        oddHalves[1] = unshuffled2 >>> 32;
        // The odd-bit half is multiplied by Precompute.SQRT_FACTOR, and the even-bit half, packed
        // the same way from the low 32 bits, is XORed in below.
        Precompute.multiply(oddHalves, Precompute.SQRT_FACTOR, result);
        result[0] = result[0] ^ ((unshuffled0 & 4294967295L) | (unshuffled1 << 32));
        result[1] = (unshuffled2 & 4294967295L) ^ result[1];
        return new BinaryField131Element(result);
    }

    public BinaryField131Element() {
        this.words = new long[3];
    }

    public BinaryField131Element(long[] words) {
        this.words = words;
    }

    @Override
    public final boolean isAllZeroes() {
        return ECCurve.isAllZeroWords(this.words);
    }

    @Override
    public final FieldElement multiply(FieldElement other) {
        long[] result = new long[3];
        Precompute.multiply(this.words, ((BinaryField131Element) other).words, result);
        return new BinaryField131Element(result);
    }

    @Override
    public final FieldElement mulAdd(FieldElement first, FieldElement second, FieldElement third) {
        return sumProducts(first, second, third);
    }

    @Override
    public final FieldElement multiplyAndAdd(FieldElement first, FieldElement second) {
        long[] words = this.words;
        long[] firstWords = ((BinaryField131Element) first).words;
        long[] secondWords = ((BinaryField131Element) second).words;
        long[] expanded = new long[5];
        long[] squared = new long[5];
        Precompute.squareExpanded(words, squared);
        // Adding the square into the all-zero buffer just copies it, so the product below
        // accumulates on top of it. The result is this^2 + first*second with a single reduction.
        Precompute.addExpanded(expanded, squared, expanded);
        Precompute.multiplyAddOne(firstWords, secondWords, expanded);
        long[] result = new long[3];
        Precompute.reduce(expanded, result);
        return new BinaryField131Element(result);
    }

    @Override
    public final FieldElement square() {
        long[] result = new long[3];
        Precompute.square(this.words, result);
        return new BinaryField131Element(result);
    }

    @Override
    public final FieldElement squareN(int count) {
        // Zero or negative counts square nothing and return this same instance.
        if (count < 1) {
            return this;
        }
        long[] result = new long[3];
        Precompute.squareN(this.words, count, result);
        return new BinaryField131Element(result);
    }

    @Override
    public final FieldElement subtract(FieldElement other) {
        return add(other);
    }

    @Override
    public final FieldElement sumProducts(FieldElement first, FieldElement second, FieldElement third) {
        long[] words = this.words;
        long[] firstWords = ((BinaryField131Element) first).words;
        long[] secondWords = ((BinaryField131Element) second).words;
        long[] thirdWords = ((BinaryField131Element) third).words;
        long[] expanded = new long[5];
        // Both products build up in the same unreduced 5-word buffer and are reduced once, giving
        // this*first + second*third.
        Precompute.multiplyAddOne(words, firstWords, expanded);
        Precompute.multiplyAddOne(secondWords, thirdWords, expanded);
        long[] result = new long[3];
        Precompute.reduce(expanded, result);
        return new BinaryField131Element(result);
    }

    @Override
    public final FieldElement trace() {
        long[] result = new long[3];
        long[] words = this.words;
        long[] expanded = new long[5];
        result[0] = words[0];
        result[1] = words[1];
        result[2] = words[2];
        // half-trace: square twice, then add the original value
        for (int i = 1; i < 131; i += 2) {
            Precompute.squareExpanded(result, expanded);
            Precompute.reduce(expanded, result);
            Precompute.squareExpanded(result, expanded);
            Precompute.reduce(expanded, result);
            result[0] = result[0] ^ words[0];
            result[1] = result[1] ^ words[1];
            result[2] = result[2] ^ words[2];
        }
        return new BinaryField131Element(result);
    }

    @Override
    public final boolean testBitZero() {
        // Reports the constant-term coefficient, which is the lowest bit of word 0.
        return (this.words[0] & 1) != 0;
    }
}
