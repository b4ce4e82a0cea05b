/*
 * Runs two agreements, one on the static keys and one on the ephemeral keys, and packs both
 * results into one fixed-width byte array, with the ephemeral result first. The params field must
 * be set before the first call.
 */
package unnamed;

import org.bouncycastle.crypto.CipherParameters;

import java.math.BigInteger;

public final class DhSharedSecretCalculator {
    public DhParameters params;

    public final byte[] computeSharedSecret(CipherParameters key) {
        StaticEphemeralKeys keys = (StaticEphemeralKeys)key;
        DhAgreement Z = new DhAgreement(1);
        DhAgreement ZAndE = new DhAgreement(1);
        Z.init(this.params.staticPrivateKey);
        BigInteger ZCalculation = Z.calculateAgreement(keys.staticPublicKey);
        ZAndE.init(this.params.ephemeralPrivateKey);
        BigInteger ZAndECalculation = ZAndE.calculateAgreement(keys.ephemeralPublicKey);
        // Each half is the curve's field size in bytes, rounded up: a 521-bit field gives (521 +
        // 7) / 8 = 66 bytes, making a 132-byte secret.
        int requiredKeySize = (this.params.staticPrivateKey.parameters.curve.getFieldSize() + 7) / 8;
        byte[] secret = new byte[requiredKeySize * 2];

        ByteUtils.writeFixed(ZAndECalculation, secret, 0, requiredKeySize);
        ByteUtils.writeFixed(ZCalculation, secret, requiredKeySize, requiredKeySize);

        return secret;
    }
}
