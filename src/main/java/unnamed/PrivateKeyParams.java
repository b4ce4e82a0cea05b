package unnamed;

import java.math.BigInteger;

public final class PrivateKeyParams extends AsymmetricKeyParams {
    public BigInteger x;

    public PrivateKeyParams(BigInteger bigInteger, DomainParams domainParams) {
        // Passes false to the superclass, whereas PublicKeyParams passes true.
        super(false, domainParams);
        this.x = bigInteger;
    }
}
