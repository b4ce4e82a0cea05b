/*
 * Holds a static and an ephemeral public key that the constructor has checked to be non-null and
 * built on the same domain parameters.
 */
package unnamed;

import java.util.Objects;

public final class DhPublicKeyPair implements Key2
{
    public DomainParamsHolder staticPublicKey;
    public DomainParamsHolder ephemeralPublicKey;

    public DhPublicKeyPair(
            DomainParamsHolder staticPublicKey,
            DomainParamsHolder ephemeralPublicKey)
    {
        Objects.requireNonNull(staticPublicKey, "staticPublicKey cannot be null");
        Objects.requireNonNull(ephemeralPublicKey, "ephemeralPublicKey cannot be null");

        // Domain parameters are compared with equals, so distinct but equal parameter objects pass
        // and differing ones are rejected.
        if (!staticPublicKey.domainParameters.equals(ephemeralPublicKey.domainParameters))
        {
            throw new IllegalArgumentException("Static and ephemeral public keys have different domain parameters");
        }

        this.staticPublicKey = staticPublicKey;
        this.ephemeralPublicKey = ephemeralPublicKey;
    }
}
