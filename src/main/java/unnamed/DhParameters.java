/*
 * Pairs one party's static and ephemeral private keys, which must share domain parameters. The
 * check uses the parameters' equals and runs before any field is set, so a mismatched pair never
 * gets built; a null key throws NullPointerException.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

/** The static and ephemeral private keys of a unified EC Diffie-Hellman party. */
public final class DhParameters implements CipherParameters {
    public final EcPrivateKeyParams staticPrivateKey;
    public final EcPrivateKeyParams ephemeralPrivateKey;

    public DhParameters(EcPrivateKeyParams staticPrivateKey, EcPrivateKeyParams ephemeralPrivateKey) {
        if (!staticPrivateKey.parameters.equals(ephemeralPrivateKey.parameters)) {
            throw new IllegalArgumentException("static and ephemeral private keys have different domain parameters");
        }
        this.staticPrivateKey = staticPrivateKey;
        this.ephemeralPrivateKey = ephemeralPrivateKey;
    }
}
