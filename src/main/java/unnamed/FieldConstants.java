package unnamed;

import java.math.BigInteger;

/** Field constants of sect571r1 (y^2 + xy = x^3 + x^2 + b over GF(2^571)) that JacobianPoint uses. */
public final class FieldConstants {
    private static final BigInteger B = new BigInteger("02F40E7E2221F295DE297117B7F3D62F5C6A97FFCB8CEFF1CD6BA8CE4A9A18"
            + "AD84FFABBD8EFA59332BE7AD6756A66E294AFD185A78FF12AA520E4DE739BACA0C7FFEFF7F2955727A", 16);

    /** The square root of b: the y of the point with x = 0. */
    public static final FieldElementLong m = (FieldElementLong) new FieldElementLong(B).sqrt();

    private FieldConstants() {
    }
}
