package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.CryptoServicesRegistrar;

/** Picks the given random source, or the registrar's default one when it is null. */
public final class RandomUtils {
    private RandomUtils() {
    }

    public static SecureRandom wrap(SecureRandom random) {
        return CryptoServicesRegistrar.getSecureRandom(random);
    }
}
