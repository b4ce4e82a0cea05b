/*
 * Key type that also exposes a private key and a public key.
 */
package unnamed;

import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;

public interface AsymmetricKeys extends Key
{
    PrivateKey privateKey();

    PublicKey publicKey();
}
