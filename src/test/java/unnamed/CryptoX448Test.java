/*
 * Checks X448PrivateKey.computePublicKey in three ways. It is compared against a fixed
 * known-answer pair, against BouncyCastle's X448.scalarMultBase on a random 56-byte scalar, and,
 * for a key generated from SecureRandom, against X448PrivateKeyParameters built from that key's
 * scalar field.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import java.security.SecureRandom;

import org.bouncycastle.crypto.params.X448PrivateKeyParameters;
import org.bouncycastle.math.ec.rfc7748.X448;
import org.bouncycastle.util.encoders.Hex;
import org.junit.Test;

public class CryptoX448Test {
    @Test
    public void publicKeyMatchesRfc7748AndBouncyCastle() {
        // RFC 7748 section 6.2, Alice's key pair
        byte[] alice = Hex.decode("9a8f4925d1519f5775cf46b04b5800d4ee9ee8bae8bc5565d498c28dd9c9baf5"
                + "74a9419744897391006382a6f127ab1d9ac2d8c0a598726b");
        assertArrayEquals(Hex.decode("9b08f7cc31b7e3e67d22d5aea121074a273bd2b83de09c63faa73d2c22c5d9bb"
                + "c8e1ef15a889cafb221cb0c346a04b360cdb320caeb70500"), new X448PrivateKey(alice).computePublicKey().data);

        // 56 bytes is the X448 scalar length. Both sides receive the same unclamped bytes, so any
        // clamping they apply must agree.
        byte[] secret = new byte[56];
        new SecureRandom().nextBytes(secret);
        byte[] expected = new byte[56];
        X448.scalarMultBase(secret, 0, expected, 0);
        assertArrayEquals(expected, new X448PrivateKey(secret).computePublicKey().data);

        X448PrivateKey generated = new X448PrivateKey(new SecureRandom());
        // The generated key's scalar field feeds BouncyCastle directly, and the public keys are
        // compared through their encodings.
        assertArrayEquals(new X448PrivateKeyParameters(generated.scalar).generatePublicKey().getEncoded(),
                generated.computePublicKey().getEncoded());
    }
}
