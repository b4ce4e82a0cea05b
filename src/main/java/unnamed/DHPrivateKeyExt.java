/*
 * Combines the Bouncy Castle ElGamal key type with the JCE Diffie-Hellman private key type, and
 * redeclares getX for both.
 */
package unnamed;

import org.bouncycastle.jce.interfaces.ElGamalKey;

import java.math.BigInteger;

import javax.crypto.interfaces.DHPrivateKey;

public interface DHPrivateKeyExt
        extends ElGamalKey, DHPrivateKey {
    @Override
    BigInteger getX();
}
