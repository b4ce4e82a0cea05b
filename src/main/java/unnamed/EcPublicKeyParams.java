package unnamed;

import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.math.ec.ECPoint;

/** An EC public key (BouncyCastle's ECPublicKeyParameters) with its domain parameters as field domainParameters. */
public class EcPublicKeyParams extends ECPublicKeyParameters {
    public final DomainParameters domainParameters;

    public EcPublicKeyParams(ECPoint q, DomainParameters d) {
        super(q, d);
        this.domainParameters = d;
    }
}
