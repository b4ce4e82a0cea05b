package unnamed;

import java.math.BigInteger;

/** The default multiplier of sect233k1 (also used by sect571k1 and sect131r1): k * p by double-and-add over the point arithmetic. */
public final class Sect233Multiplier extends ECCurve {
    public CurvePoint multiply(CurvePoint p, BigInteger k) {
        Point2 result = p.curve.getInfinity();
        for (int i = k.bitLength() - 1; i >= 0; i--) {
            result = result.twice();
            if (k.testBit(i)) {
                result = result.add(p);
            }
        }
        return (CurvePoint) result.normalize();
    }
}
