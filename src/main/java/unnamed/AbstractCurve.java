package unnamed;

import java.math.BigInteger;

/** An elliptic curve y^2 + xy = x^3 + ax^2 + b over a field: its coefficients, order, cofactor and point factory. */
public abstract class AbstractCurve {
    public FieldElement coefficientA;
    public FieldElement coefficientB;
    public BigInteger order;
    public BigInteger cofactor;
    public int coordinateSystem;

    public abstract FieldElement fromBigInteger(BigInteger value);

    public abstract int getFieldSize();

    public abstract CurvePoint getInfinity();

    public abstract CurvePoint createPoint(FieldElement x, FieldElement y);

    public abstract CurvePoint createProjectivePoint(FieldElement x, FieldElement y, FieldElement[] zs);

    public abstract boolean isBinaryField();

    public abstract boolean supportsCoordinateSystem(int coordinateSystem);

    public abstract AbstractCurve cloneCurve();

    /** A table of the given points for constant-time lookup. */
    public abstract ECCurve createRawPoints(CurvePoint[] points, int count);

    public abstract ECCurve createDefaultMultiplier();

    /** getInfinity(), under the name JacobianPoint calls. */
    public CurvePoint l() {
        return getInfinity();
    }

    /** fromBigInteger(value), under the name JacobianPoint calls. */
    public FieldElement j(BigInteger value) {
        return fromBigInteger(value);
    }

    /** A curve over GF(2^m) with reduction polynomial x^m + x^k1 (+ x^k2 + x^k3) + 1. */
    public abstract static class Config extends Curve {
        public final int m;
        public final int k1;
        public final int k2;
        public final int k3;

        protected Config(int m, int k1, int k2, int k3) {
            this.m = m;
            this.k1 = k1;
            this.k2 = k2;
            this.k3 = k3;
        }
    }
}
