package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECDomainParameters;
import org.bouncycastle.math.ec.ECAlgorithms;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

/** EC domain parameters (BouncyCastle's ECDomainParameters) with the curve, generator, order and cofactor as fields. */
public class DomainParameters extends ECDomainParameters {
    public final ECCurve curve;
    public final ECPoint generator;
    public final BigInteger order;
    public final BigInteger cofactor;

    public DomainParameters(ECCurve curve, ECPoint generator, BigInteger order, BigInteger cofactor) {
        super(curve, generator, order, cofactor);
        this.curve = getCurve();
        this.generator = getG();
        this.order = getN();
        this.cofactor = getH();
    }

    /** The point moved onto curve and made affine; infinity and points off the curve are rejected. */
    public static ECPoint normalizePoint(ECCurve curve, ECPoint q) {
        if (q == null) {
            throw new NullPointerException("Point cannot be null");
        }
        q = ECAlgorithms.importPoint(curve, q).normalize();
        if (q.isInfinity()) {
            throw new IllegalArgumentException("Point at infinity");
        }
        if (!q.isValid()) {
            throw new IllegalArgumentException("Point not on curve");
        }
        return q;
    }
}
