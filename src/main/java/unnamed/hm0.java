package unnamed;

import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.math.ec.ECPoint;

/** An EC public key (BouncyCastle's ECPublicKeyParameters) with its domain parameters as field d. */
public class hm0 extends ECPublicKeyParameters {
    public final DomainParameters d;

    public hm0(ECPoint q, DomainParameters d) {
        super(q, d);
        this.d = d;
    }
}
