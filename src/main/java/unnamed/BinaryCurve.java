/*
 * Supplies this curve's fixed constants to AbstractCurve.Config and builds its points. Plain and
 * projective points are CurvePoint2 objects, the point at infinity is one shared instance, and
 * createRawPoints packs the coordinates of many points into one long[] for PointTable. Only
 * coordinate system 6 is accepted.
 */
package unnamed;

import java.math.BigInteger;

import org.bouncycastle.util.encoders.Hex;

/**
 * The Koblitz curve sect571k1 (y^2 + xy = x^3 + 1 over GF(2^571)), in lambda-projective coordinates; its points
 * use the a = 0 formulas of CurvePoint2.
 */
public final class BinaryCurve extends AbstractCurve.Config {
    /** The Z coordinate of a point in affine form. */
    public static final FieldElement[] DEFAULT_ZS = {new FieldElementLong(CurveConstants.ONE)};

    /**
     * Built once with null coordinates; every getInfinity call returns this same object.
     */
    public final CurvePoint2 infinity;

    public BinaryCurve() {
        super(571, 2, 5, 10);
        this.infinity = new CurvePoint2(this, null, null);
        // a = 0 and b = 1 are the coefficients of the equation in the class comment.
        this.coefficientA = new FieldElementLong(BigInteger.ZERO);
        this.coefficientB = new FieldElementLong(BigInteger.ONE);
        // The group order, parsed from hex as an unsigned big-endian number; with cofactor 4, the
        // curve has four times this many points.
        this.order = new BigInteger(1, Hex.decode("020000000000000000000000000000000000000000000000000000000000000000000000"
                + "131850E1F19A63E4B391A8DB917F4138B630D84BE5D639381E91DEB45CFE778F637C1001"));
        this.cofactor = BigInteger.valueOf(4);
        this.coordinateSystem = 6;
    }

    @Override
    public ECCurve createRawPoints(CurvePoint[] points, int count) {
        // Each coordinate takes 9 longs (576 bits, enough for 571), and each point takes two
        // coordinates. For count 2 the table has 36 longs, with point 1's x at offset 18 and its y
        // at 27. Every coordinate must be a FieldElementLong, or the cast fails.
        long[] table = new long[count * 9 * 2];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            ECCurve.copyWordsInto(((FieldElementLong) points[i].x).words, table, offset);
            offset += 9;
            ECCurve.copyWordsInto(((FieldElementLong) points[i].y).words, table, offset);
            offset += 9;
        }
        return new PointTable(this, count, table);
    }

    @Override
    public AbstractCurve cloneCurve() {
        return new BinaryCurve();
    }

    @Override
    public ECCurve createDefaultMultiplier() {
        return new Sect233Multiplier();
    }

    @Override
    public CurvePoint createPoint(FieldElement x, FieldElement y) {
        return new CurvePoint2(this, x, y);
    }

    @Override
    public CurvePoint createProjectivePoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePoint2(this, x, y, zs);
    }

    @Override
    public FieldElement fromBigInteger(BigInteger value) {
        return new FieldElementLong(value);
    }

    @Override
    public int getFieldSize() {
        return 571;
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
