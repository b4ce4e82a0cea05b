/*
 * Holds a binary-curve point as x, y and an optional array of Z coordinates. The point is infinity
 * when x or y is null or the first Z is zero. Subclasses supply addition, doubling, negation and
 * the y coordinate, and twicePlus chains twice then add. normalize divides x and y by the first Z
 * and builds a new point through the curve, and the affine getters require that form. equals and
 * hashCode both normalize first and compare the coordinates as BigIntegers, so one point held at
 * different Z scalings compares equal and hashes alike.
 */
package unnamed;

/**
 * A point of a binary curve in lambda-projective coordinates (X, L, Z), or infinity (null coordinates). The
 * arithmetic is the subclass's; normalizing scales X and L by 1/Z.
 */
public abstract class Point2 {
    public final Curve curve;
    public final FieldElement x;
    public final FieldElement y;
    public final FieldElement[] zs;

    protected Point2(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
        this.curve = curve;
        this.x = x;
        this.y = y;
        this.zs = zs;
    }

    public abstract Point2 add(Point2 b);

    public abstract Point2 twice();

    public abstract Point2 negate();

    public abstract Point2 detach();

    public abstract FieldElement getYCoord();

    public abstract boolean getCompressionYTilde();

    /** 2 * this + b */
    public Point2 twicePlus(Point2 b) {
        return twice().add(b);
    }

    public boolean isInfinity() {
        // With an empty zs only the null tests apply, while zs = {0} with non-null x and y still
        // counts as infinity.
        return x == null || y == null || zs.length > 0 && zs[0].isZero();
    }

    public FieldElement getFirstZCoord() {
        return zs.length > 0 ? zs[0] : null;
    }

    public boolean isNormalized() {
        // A point with no Z coordinate counts as normalized, just as one with Z = 1 does.
        return zs.length == 0 || zs[0].isOne();
    }

    /** The same point with Z = 1. */
    public Point2 normalize() {
        // Infinity comes back unchanged, since a zero Z has no inverse.
        if (isInfinity() || isNormalized()) {
            return this;
        }
        FieldElement zInv = zs[0].invert();
        return curve.createPoint(x.multiply(zInv), y.multiply(zInv));
    }

    public FieldElement getAffineXCoord() {
        checkNormalized();
        return x;
    }

    public FieldElement getAffineYCoord() {
        checkNormalized();
        return getYCoord();
    }

    private void checkNormalized() {
        if (!isNormalized()) {
            throw new IllegalStateException("point not in normal form");
        }
    }

    public boolean equals(Object other) {
        if (!(other instanceof Point2)) {
            return false;
        }
        Point2 a = normalize(), b = ((Point2) other).normalize();
        // All infinities equal one another, and equal no finite point.
        if (a.isInfinity() || b.isInfinity()) {
            return a.isInfinity() && b.isInfinity();
        }
        return a.x.toBigInteger().equals(b.x.toBigInteger()) && a.y.toBigInteger().equals(b.y.toBigInteger());
    }

    public int hashCode() {
        Point2 p = normalize();
        // Infinity hashes to 0, which matches equals treating every infinity as equal.
        return p.isInfinity() ? 0 : p.x.toBigInteger().hashCode() * 31 + p.y.toBigInteger().hashCode();
    }

    /** The base of the binary-curve points: a point made from affine coordinates gets Z = 1. */
    public abstract static class PointBase extends CurvePoint {
        protected PointBase(Curve curve, FieldElement x, FieldElement y) {
            // Without a curve the point gets no Z, which isNormalized accepts as affine.
            super(curve, x, y, curve == null ? new FieldElement[0] : new FieldElement[]{curve.fromBigInteger(CurveConstants.ONE)});
        }

        protected PointBase(Curve curve, FieldElement x, FieldElement y, FieldElement[] zs) {
            super(curve, x, y, zs);
        }
    }
}
