/*
 * Configures a 233-bit binary-field elliptic curve with coefficients a = 0 and b = 1, cofactor 4,
 * and a fixed group order. It creates points, field elements and a default multiplier for that
 * curve. createRawPoints flattens point coordinates into one long array for a
 * PrecomputedPointTable. Only coordinate system 6 is accepted, which is the one the constructor
 * sets.
 */
package unnamed;

import org.bouncycastle.util.encoders.Hex;

import java.math.BigInteger;

public final class Sect233Curve extends AbstractCurve.Config {
    /**
     * Shared across all instances, built once from CurveConstants.BASE_VALUE.
     */
    public static final FieldElement[] generators = {new Sect233FieldElement(CurveConstants.BASE_VALUE)};
    public CurvePoint2 infinity;

    public Sect233Curve() {
        super(233, 74, 0, 0);
        // The point at infinity has null coordinates and is created once per curve instance, so
        // getInfinity returns the same object each time.
        this.infinity = new CurvePoint2(this, null, null);
        this.coefficientA = new Sect233FieldElement(BigInteger.valueOf(0));
        this.coefficientB = new Sect233FieldElement(BigInteger.valueOf(1));
        this.order = new BigInteger(1, Hex.decode("8000000000000000000000000000069D5BB915BCD46EFB1AD5F173ABDF"));
        this.cofactor = BigInteger.valueOf(4);
        this.coordinateSystem = 6;
    }

    @Override
    public final ECCurve createRawPoints(CurvePoint[] points, int count) {
        // Each point takes 8 longs: 4 words of x followed by 4 words of y. With count 3 the table
        // holds 24 longs, and point i starts at offset 8i.
        long[] table = new long[(count * 4 * 2)];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            CurvePoint point = points[i + 0];
            long[] xWords = ((Sect233FieldElement) point.x).words;
            ECCurve.copyWordsInto(xWords, table, offset);
            offset += 4;
            long[] yWords = ((Sect233FieldElement) point.y).words;
            ECCurve.copyWordsInto(yWords, table, offset);
            offset += 4;
        }
        return new PrecomputedPointTable(this, count, table);
    }

    @Override
    public final AbstractCurve cloneCurve() {
        // Returns a new, independently configured instance rather than sharing state with this
        // one.
        return new Sect233Curve();
    }

    @Override
    public final ECCurve createDefaultMultiplier() {
        return new Sect233Multiplier();
    }

    @Override
    public final CurvePoint createPoint(FieldElement affineXCoord, FieldElement affineYCoord) {
        return new CurvePoint2(this, affineXCoord, affineYCoord);
    }

    @Override
    public final CurvePoint createProjectivePoint(FieldElement x, FieldElement y, FieldElement[] zs) {
        return new CurvePoint2(this, x, y, zs);
    }

    @Override
    public final FieldElement fromBigInteger(BigInteger value) {
        return new Sect233FieldElement(value);
    }

    @Override
    public final int getFieldSize() {
        return 233;
    }

    @Override
    public final CurvePoint getInfinity() {
        return this.infinity;
    }

    @Override
    public final boolean isBinaryField() {
        return true;
    }

    @Override
    public final boolean supportsCoordinateSystem(int coordinateSystem) {
        return coordinateSystem == 6;
    }
}
