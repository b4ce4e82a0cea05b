package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.ECConstants;

/** BouncyCastle's ECConstants (ZERO, ONE, TWO...) under the name the curve pieces use. */
public interface CurveConstants extends ECConstants {
    /** The value of the affine Z coordinate. */
    BigInteger BASE_VALUE = ONE;

    /** One, under the name JacobianPoint reads. */
    BigInteger i = ONE;
}
