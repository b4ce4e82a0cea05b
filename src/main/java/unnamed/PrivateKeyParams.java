package unnamed;

import org.bouncycastle.crypto.params.DHKeyParameters;

import org.bouncycastle.crypto.params.DHParameters;

import java.math.BigInteger;

public final class PrivateKeyParams extends DHKeyParameters {
    public BigInteger x;

    public PrivateKeyParams(BigInteger bigInteger, DHParameters domainParams) {
        // Passes false to the superclass, whereas PublicKeyParams passes true.
        super(false, domainParams);
        this.x = bigInteger;
    }
}
