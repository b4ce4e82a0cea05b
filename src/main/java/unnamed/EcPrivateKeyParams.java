package unnamed;

import java.math.BigInteger;

import org.bouncycastle.crypto.params.ECPrivateKeyParameters;

/** An EC private key (BouncyCastle's ECPrivateKeyParameters) with its value and domain parameters as fields. */
public class EcPrivateKeyParams extends ECPrivateKeyParameters {
    public final BigInteger privateValue;
    public final DomainParameters parameters;

    public EcPrivateKeyParams(BigInteger privateValue, DomainParameters parameters) {
        super(privateValue, parameters);
        this.privateValue = privateValue;
        this.parameters = parameters;
    }
}
