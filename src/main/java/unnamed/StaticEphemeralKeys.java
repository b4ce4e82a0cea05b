/*
 * Pairs a static and an ephemeral public key as one CipherParameters value. Construction checks
 * that neither is null and that both share domain parameters.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

import java.util.Objects;

public final class StaticEphemeralKeys implements CipherParameters
{
	public EcPublicKeyParams staticPublicKey;
	public EcPublicKeyParams ephemeralPublicKey;

	public StaticEphemeralKeys(
			EcPublicKeyParams staticPublicKey,
			EcPublicKeyParams ephemeralPublicKey
	)
	{
		// The null checks run before the domain-parameter comparison, so a null key gives a
		// NullPointerException with its message instead of failing inside equals.
		Objects.requireNonNull(staticPublicKey, "staticPublicKey cannot be null");
		Objects.requireNonNull(ephemeralPublicKey, "ephemeralPublicKey cannot be null");
		// Both keys must carry equal domain parameters in domainParameters; a mismatched pair fails construction
		// with IllegalArgumentException.
		if (!staticPublicKey.domainParameters.equals(ephemeralPublicKey.domainParameters))
		{
			throw new IllegalArgumentException("static and ephemeral public keys have different domain parameters");
		}
		this.staticPublicKey = staticPublicKey;
		this.ephemeralPublicKey = ephemeralPublicKey;
	}
}
