package unnamed;

import org.bouncycastle.crypto.params.DHKeyParameters;

import org.bouncycastle.crypto.params.DHParameters;

import java.math.BigInteger;

public final class PrivateKeyParams extends DHKeyParameters {
    public BigInteger x;

    public PrivateKeyParams(BigInteger bigInteger, DHParameters domainParams) {
        // Passes true to the superclass, marking this key as private.
        super(true, domainParams);
        this.x = bigInteger;
    }
}
