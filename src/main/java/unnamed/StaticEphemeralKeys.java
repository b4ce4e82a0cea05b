package unnamed;

import org.bouncycastle.crypto.CipherParameters;

import java.util.Objects;

public final class StaticEphemeralKeys implements CipherParameters
{
	public hm0 staticPublicKey;
	public hm0 ephemeralPublicKey;

	public StaticEphemeralKeys(
			hm0 staticPublicKey,
			hm0 ephemeralPublicKey
	)
	{
		Objects.requireNonNull(staticPublicKey, "staticPublicKey cannot be null");
		Objects.requireNonNull(ephemeralPublicKey, "ephemeralPublicKey cannot be null");
		// Both keys must carry equal domain parameters in d; a mismatched pair fails construction
		// with IllegalArgumentException.
		if (!staticPublicKey.d.equals(ephemeralPublicKey.d))
		{
			throw new IllegalArgumentException("static and ephemeral public keys have different domain parameters");
		}
		this.staticPublicKey = staticPublicKey;
		this.ephemeralPublicKey = ephemeralPublicKey;
	}
}
