package unnamed;

import java.math.BigInteger;

import org.bouncycastle.math.ec.WNafUtil;

/** Non-adjacent form weight of a scalar. */
public final class NafUtil {
    private NafUtil() {
    }

    public static int weight(BigInteger k) {
        return WNafUtil.getNafWeight(k);
    }
}
