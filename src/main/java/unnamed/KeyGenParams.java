package unnamed;

import java.security.SecureRandom;

import org.bouncycastle.crypto.KeyGenerationParameters;

/** Key generation parameters: the random source and the strength in bits, with the source as a field. */
public class KeyGenParams extends KeyGenerationParameters {
    public final SecureRandom random;

    public KeyGenParams(SecureRandom random, int strength) {
        super(random, strength);
        this.random = random;
    }
}
