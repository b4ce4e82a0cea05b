package unnamed;

import java.util.Arrays;

/**
 * A point of a curve (see Point2), with the fields and operations that JacobianPoint reads and calls by short
 * names, and the bases of JacobianPoint (PointBase) and ProjectiveECPoint (ECPointBase).
 */
public abstract class CurvePoint extends Point2 {
    /** curve, x, y and zs under the short names JacobianPoint reads. */
    public final Curve a;
    public final FieldElement b;
    public final FieldElement c;
    public final FieldElement[] d;

    protected CurvePoint(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        super(curve, x, y, zs);
        this.a = curve;
        this.b = x;
        this.c = y;
        this.d = zs;
    }

    /** isInfinity() */
    public boolean m() {
        return isInfinity();
    }

    /** The first Z coordinate. */
    public FieldElement k() {
        return getFirstZCoord();
    }

    /** The first Z coordinate. */
    public FieldElement getZCoord() {
        return getFirstZCoord();
    }

    /** getYCoord() */
    public ECFieldElement j() {
        return getYCoord();
    }

    /** this + b */
    public CurvePoint add(CurvePoint b) {
        return (CurvePoint) add((Point2) b);
    }

    /** this + b */
    public CurvePoint a(CurvePoint b) {
        return add(b);
    }

    /** 2 * this */
    public CurvePoint z() {
        return (CurvePoint) twice();
    }

    private static FieldElement[] fieldElements(ECFieldElement[] zs) {
        return Arrays.copyOf(zs, zs.length, FieldElement[].class);
    }

    /**
     * A binary-curve point (Point2.PointBase) whose arithmetic is written under the short names: a = add,
     * z = twice, A = twicePlus, p = negate, b = detach, j = getYCoord, f = getCompressionYTilde.
     */
    public abstract static class PointBase extends Point2.PointBase {
        protected PointBase(AbstractCurve curve, ECFieldElement x, ECFieldElement y) {
            super((Curve) curve, (FieldElement) x, (FieldElement) y);
        }

        protected PointBase(AbstractCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
            super((Curve) curve, (FieldElement) x, (FieldElement) y, fieldElements(zs));
        }

        @Override
        public abstract CurvePoint a(CurvePoint b);

        @Override
        public abstract CurvePoint z();

        /** 2 * this + b */
        public abstract CurvePoint A(CurvePoint b);

        /** -this */
        public abstract CurvePoint p();

        /** The same point with no curve. */
        public abstract CurvePoint b();

        @Override
        public abstract ECFieldElement j();

        /** The bit that tells y from its negative in a compressed encoding. */
        public abstract boolean f();

        /** normalize() */
        public CurvePoint q() {
            return (CurvePoint) normalize();
        }

        /** getAffineXCoord() */
        public FieldElement d() {
            return getAffineXCoord();
        }

        /** getAffineYCoord() */
        public FieldElement e() {
            return getAffineYCoord();
        }

        @Override
        public Point2 add(Point2 b) {
            return a((CurvePoint) b);
        }

        @Override
        public Point2 twice() {
            return z();
        }

        @Override
        public Point2 twicePlus(Point2 b) {
            return A((CurvePoint) b);
        }

        @Override
        public Point2 negate() {
            return p();
        }

        @Override
        public Point2 detach() {
            return b();
        }

        @Override
        public FieldElement getYCoord() {
            return (FieldElement) j();
        }

        @Override
        public boolean getCompressionYTilde() {
            return f();
        }
    }

    /**
     * A point of a prime-field curve in Jacobian coordinates (affine x = X / Z^2, y = Y / Z^3), with its
     * arithmetic under the names ProjectiveECPoint writes: add, twice, threeTimes, and subtract for 2 * this + b.
     */
    public abstract static class ECPointBase extends CurvePoint {
        protected ECPointBase(AbstractCurve curve, ECFieldElement x, ECFieldElement y) {
            this(curve, x, y, curve == null ? new FieldElement[0] : new FieldElement[]{curve.fromBigInteger(CurveConstants.ONE)});
        }

        protected ECPointBase(AbstractCurve curve, ECFieldElement x, ECFieldElement y, ECFieldElement[] zs) {
            super((Curve) curve, (FieldElement) x, (FieldElement) y, fieldElements(zs));
        }

        @Override
        public abstract CurvePoint add(CurvePoint b);

        /** 2 * this + b */
        public abstract CurvePoint subtract(CurvePoint b);

        /** 3 * this */
        public abstract CurvePoint threeTimes();

        @Override
        public Point2 add(Point2 b) {
            return add((CurvePoint) b);
        }

        @Override
        public Point2 twicePlus(Point2 b) {
            return subtract((CurvePoint) b);
        }

        public FieldElement getRawXCoord() {
            return x;
        }

        public FieldElement getRawYCoord() {
            return y;
        }

        @Override
        public FieldElement getYCoord() {
            return y;
        }

        @Override
        public boolean getCompressionYTilde() {
            return getAffineYCoord().testBitZero();
        }

        @Override
        public Point2 normalize() {
            if (isInfinity() || isNormalized()) {
                return this;
            }
            FieldElement zInv = zs[0].invert();
            FieldElement zInv2 = zInv.square();
            return curve.createPoint(x.multiply(zInv2), y.multiply(zInv2.multiply(zInv)));
        }
    }
}
