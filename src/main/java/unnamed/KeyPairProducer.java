package unnamed;

import org.bouncycastle.crypto.AsymmetricCipherKeyPairGenerator;
import org.bouncycastle.crypto.KeyGenerationParameters;

/** A key pair generator (BouncyCastle's AsymmetricCipherKeyPairGenerator) that is set up with KeyGenParams. */
public interface KeyPairProducer extends AsymmetricCipherKeyPairGenerator {
    void init(KeyGenParams params);

    @Override
    KeyPairResult generateKeyPair();

    @Override
    default void init(KeyGenerationParameters params) {
        init((KeyGenParams) params);
    }
}
