package unnamed;

import java.security.SecureRandom;

/** EC key generation parameters: the domain parameters and the random source. */
public final class CurveKeyGenParams extends KeyGenParams {
    public final DomainParameters domainParams;

    public CurveKeyGenParams(DomainParameters domainParams, SecureRandom random) {
        super(random, domainParams.order.bitLength());
        this.domainParams = domainParams;
    }
}
