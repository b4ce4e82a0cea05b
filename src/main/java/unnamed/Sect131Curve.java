/*
 * Describes the binary curve sect131r1 to the generic curve code: its coefficients, order and
 * cofactor, how its field elements and points are made, and which multiplier and coordinate system
 * it uses. Points come from createPoint and createProjectivePoint as CurvePoint3, and scalar
 * multiples go through Sect233Multiplier's double-and-add.
 */
package unnamed;

import java.math.BigInteger;

/** The curve sect131r1 (y^2 + xy = x^3 + ax^2 + b over GF(2^131)) in lambda-projective coordinates; its points are CurvePoint3. */
public final class Sect131Curve extends AbstractCurve.Config {
    public final CurvePoint3 infinity;

    public Sect131Curve() {
        super(131, 2, 3, 8);
        // The point at infinity has null coordinates; getInfinity returns this one instance, which
        // is where the multiplier's double-and-add loop starts for points of this curve.
        this.infinity = new CurvePoint3(this, null, null);
        this.coefficientA = new BinaryField131Element(new BigInteger("07A11B09A76B562144418FF3FF8C2570B8", 16));
        this.coefficientB = new BinaryField131Element(new BigInteger("0217C05610884B63B9C6C7291678F9D341", 16));
        this.order = new BigInteger("0400000000000000023123953A9464B54D", 16);
        this.cofactor = BigInteger.valueOf(2);
        // Coordinate system 6 is the only one that supportsCoordinateSystem accepts.
        this.coordinateSystem = 6;
    }

    @Override
    public ECCurve createRawPoints(CurvePoint[] points, int count) {
        // Callers asking for a precomputed point table get an UnsupportedOperationException.
        throw new UnsupportedOperationException("sect131r1 keeps no point table");
    }

    @Override
    public AbstractCurve cloneCurve() {
        return new Sect131Curve();
    }

    @Override
    public ECCurve createDefaultMultiplier() {
        return new Sect233Multiplier();
    }

    @Override
    public CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePoint3(this, x, y);
    }

    @Override
    public CurvePoint createProjectivePoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePoint3(this, x, y, zs);
    }

    @Override
    public FieldElement fromBigInteger(BigInteger value) {
        return new BinaryField131Element(value);
    }

    @Override
    public int getFieldSize() {
        return 131;
    }

    @Override
    public CurvePoint getInfinity() {
        return infinity;
    }

    @Override
    public boolean isBinaryField() {
        return true;
    }

    @Override
    public boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }
}
