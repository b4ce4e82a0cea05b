/*
 * A generated public and private key pair in BouncyCastle's AsymmetricCipherKeyPair form, returned
 * by KeyPairProducer's generateKeyPair.
 */
package unnamed;

import org.bouncycastle.crypto.AsymmetricCipherKeyPair;
import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

/** A generated public/private key pair. */
public final class KeyPairResult extends AsymmetricCipherKeyPair {
    public KeyPairResult(AsymmetricKeyParameter publicParam, AsymmetricKeyParameter privateParam) {
        super(publicParam, privateParam);
    }
}
