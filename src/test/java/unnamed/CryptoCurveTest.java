/*
 * Checks the project's binary-curve points on sect233k1, sect571k1 and sect131r1 against
 * BouncyCastle. Points enter the project's curves in lambda coordinates (x, y/x + x), and results
 * are compared through normalize and affine coordinates. Scalar multiplication goes through
 * createDefaultMultiplier cast to Sect233Multiplier on all three curves. Point tables from
 * createRawPoints are checked with both lookup and lookupVar.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.math.ec.ECPoint;
import org.junit.Test;

public class CryptoCurveTest {
    private static final X9ECParameters SECT233K1 = CustomNamedCurves.getByName("sect233k1");
    private final Sect233Curve curve = new Sect233Curve();

    /** The curve's point from affine coordinates: lambda = y / x + x. */
    private CurvePoint point(ECPoint p) {
        // Normalizing first makes the affine coordinates available. The division by x means this
        // cannot convert a point whose x is zero.
        ECPoint a = p.normalize();
        FieldElement x = curve.fromBigInteger(a.getAffineXCoord().toBigInteger());
        FieldElement y = curve.fromBigInteger(a.getAffineYCoord().toBigInteger());
        return curve.createPoint(x, y.divide(x).add(x));
    }

    /**
     * Unlike JUnit's assertSame, this compares normalized affine coordinates, so different
     * projective representations of the same point pass.
     */
    private static void assertSame(ECPoint expected, Point2 actual) {
        ECPoint e = expected.normalize();
        Point2 a = actual.normalize();
        assertEquals(e.getAffineXCoord().toBigInteger(), a.getAffineXCoord().toBigInteger());
        assertEquals(e.getAffineYCoord().toBigInteger(), a.getAffineYCoord().toBigInteger());
    }

    @Test
    public void lambdaProjectiveArithmeticMatchesBouncyCastle() {
        ECPoint g = SECT233K1.getG();
        CurvePoint ourG = point(g);
        // The project curve's order must equal the standard group order n.
        assertEquals(SECT233K1.getN(), curve.order);

        BigInteger k = new BigInteger(232, new SecureRandom());
        CurvePoint kG = ((Sect233Multiplier) curve.createDefaultMultiplier()).multiply(ourG, k);
        assertSame(g.multiply(k), kG);

        ECPoint threeG = g.twice().add(g);
        Point2 ours = ourG.twice().add(ourG);
        assertSame(threeG, ours);
        // twicePlus doubles and then adds, so 2·(3G) + G = 7G on both sides.
        assertSame(threeG.twicePlus(g), ours.twicePlus(ourG));
        assertSame(threeG.negate(), ours.negate());
        // P + (−P) must give the point at infinity.
        assertEquals(true, ours.add(ours.negate()).isInfinity());
    }

    @Test
    public void sect571k1MultiplyAndPointTableMatchBouncyCastle() {
        X9ECParameters sect571k1 = CustomNamedCurves.getByName("sect571k1");
        BinaryCurve big = new BinaryCurve();
        assertEquals(sect571k1.getN(), big.order);
        ECPoint g = sect571k1.getG().normalize();
        FieldElement x = big.fromBigInteger(g.getAffineXCoord().toBigInteger());
        FieldElement y = big.fromBigInteger(g.getAffineYCoord().toBigInteger());
        // The same lambda conversion as point(), done inline against this curve's field.
        CurvePoint ourG = big.createPoint(x, y.divide(x).add(x));

        BigInteger k = new BigInteger(570, new SecureRandom());
        CurvePoint kG = ((Sect233Multiplier) big.createDefaultMultiplier()).multiply(ourG, k);
        assertSame(g.multiply(k), kG);

        // The cast back to CurvePoint relies on normalize returning the project's own point type.
        CurvePoint twoG = (CurvePoint) ourG.twice().normalize();
        ECCurve table = big.createRawPoints(new CurvePoint[]{ourG, twoG}, 2);
        assertEquals(2, table.getPointCount());
        // Lookups are zero-based: index 1 returns 2G, the second stored point.
        assertEquals(twoG, table.lookup(1));
        assertEquals(ourG, table.lookupVar(0));
    }

    @Test
    public void sect131r1ArithmeticWithANonzeroMatchesBouncyCastle() {
        X9ECParameters sect131r1 = CustomNamedCurves.getByName("sect131r1");
        Sect131Curve small = new Sect131Curve();
        // sect131r1 has a nonzero coefficient a, unlike the two k1 curves above, so the addition
        // formulas' a-term is exercised here.
        assertEquals(sect131r1.getCurve().getA().toBigInteger(), small.coefficientA.toBigInteger());
        assertEquals(sect131r1.getCurve().getB().toBigInteger(), small.coefficientB.toBigInteger());
        ECPoint g = sect131r1.getG().normalize();
        FieldElement x = small.fromBigInteger(g.getAffineXCoord().toBigInteger());
        FieldElement y = small.fromBigInteger(g.getAffineYCoord().toBigInteger());
        CurvePoint ourG = small.createPoint(x, y.divide(x).add(x));

        BigInteger k = new BigInteger(130, new SecureRandom());
        assertSame(g.multiply(k), ((Sect233Multiplier) small.createDefaultMultiplier()).multiply(ourG, k));
        Point2 threeG = ourG.twice().add(ourG);
        assertSame(g.twice().add(g), threeG);
        // Again 2·(3G) + G = 7G, now with a nonzero a.
        assertSame(g.twice().add(g).twicePlus(g), threeG.twicePlus(ourG));
        assertEquals(true, threeG.add(threeG.negate()).isInfinity());
    }

    @Test
    public void pointTableLooksUpEachStoredPoint() {
        ECPoint g = SECT233K1.getG();
        // The stored points are G, 2G and 3G, in that order.
        CurvePoint[] points = {point(g), point(g.twice()), point(g.twice().add(g))};
        ECCurve table = curve.createRawPoints(points, 3);
        assertEquals(3, table.getPointCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(points[i], table.lookup(i));
            assertEquals(points[i], table.lookupVar(i));
        }
    }
}
