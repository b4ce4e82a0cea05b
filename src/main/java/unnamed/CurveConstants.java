package unnamed;

import org.bouncycastle.math.ec.ECConstants;

/** BouncyCastle's ECConstants (ZERO, ONE, TWO...) under the name the curve pieces use. */
public interface CurveConstants extends ECConstants {
}
