package unnamed;

import java.math.BigInteger;

/**
 * An element of a curve's finite field (BouncyCastle's ECFieldElement, written here because its binary-field
 * subclasses override it under other member names). The combined operations default to their plain forms.
 */
public abstract class FieldElement implements ECFieldElement {
    public abstract BigInteger toBigInteger();

    public abstract int getFieldSize();

    public abstract FieldElement add(FieldElement b);

    public abstract FieldElement addOne();

    public abstract FieldElement subtract(FieldElement b);

    public abstract FieldElement multiply(FieldElement b);

    public abstract FieldElement divide(FieldElement b);

    public abstract FieldElement square();

    public abstract FieldElement invert();

    public abstract FieldElement sqrt();

    public abstract FieldElement normalize();

    public abstract boolean isCharacteristicTwo();

    public int bitLength() {
        return toBigInteger().bitLength();
    }

    public boolean isZero() {
        return toBigInteger().signum() == 0;
    }

    public boolean isOne() {
        return toBigInteger().equals(BigInteger.ONE);
    }

    /** Whether every word of the value is zero. */
    public boolean isAllZeroes() {
        return isZero();
    }

    public boolean testBitZero() {
        return toBigInteger().testBit(0);
    }

    public FieldElement squareN(int pow) {
        FieldElement r = this;
        for (int i = 0; i < pow; ++i) {
            r = r.square();
        }
        return r;
    }

    /** this * b + x * y */
    public FieldElement sumProducts(FieldElement b, FieldElement x, FieldElement y) {
        return multiply(b).add(x.multiply(y));
    }

    /** this * b + x * y */
    public FieldElement mulAdd(FieldElement b, FieldElement x, FieldElement y) {
        return sumProducts(b, x, y);
    }

    /** this * b + x * y */
    public FieldElement multiplyPlusProduct(FieldElement b, FieldElement x, FieldElement y) {
        return mulAdd(b, x, y);
    }

    /** this^2 + x * y */
    public FieldElement multiplyAndAdd(FieldElement x, FieldElement y) {
        return square().add(x.multiply(y));
    }

    /** this^2 + x * y */
    public FieldElement squarePlusProduct(FieldElement x, FieldElement y) {
        return multiplyAndAdd(x, y);
    }

    /** -this */
    public FieldElement negate() {
        return subtract(this).subtract(this);
    }

    @Override
    public boolean i() {
        return isZero();
    }

    @Override
    public boolean h() {
        return isOne();
    }

    @Override
    public boolean s() {
        return testBitZero();
    }

    @Override
    public FieldElement a(ECFieldElement b) {
        return add((FieldElement) b);
    }

    @Override
    public FieldElement j(ECFieldElement b) {
        return multiply((FieldElement) b);
    }

    @Override
    public FieldElement d(ECFieldElement b) {
        return divide((FieldElement) b);
    }

    @Override
    public FieldElement o() {
        return square();
    }

    @Override
    public FieldElement b() {
        return addOne();
    }

    @Override
    public String toString() {
        return toBigInteger().toString(16);
    }

    /** An element of GF(2^m): it has a trace bit and, for odd m, a half-trace. */
    public abstract static class Base extends FieldElement {
        /** The absolute trace, 0 or 1. */
        public abstract int getTraceBit();

        /** The half-trace, a solution z of z^2 + z = this when the trace is 0. */
        public abstract FieldElement trace();
    }
}
