/*
 * Computes an ECVKO shared key. The caller fills keyParams and ukm, then calculateAgreement
 * multiplies the peer's public point by cofactor × ukm × own private value modulo the group order,
 * writes the x and y coordinates of the result, and hashes them with the supplied digest.
 * keyParams and ukm must be set before the call, because the method reads them directly. The same
 * digest instance serves every call.
 */
package unnamed;

import org.bouncycastle.crypto.Digest;

import org.bouncycastle.math.ec.ECPoint;

import org.bouncycastle.math.ec.ECAlgorithms;

import org.bouncycastle.crypto.CipherParameters;

import java.math.BigInteger;

public final class EcVkoAgreement {
    public final Digest digest;
    public EcVkoKeyParams keyParams;
    public BigInteger ukm;

    public EcVkoAgreement(Digest digest) {
        this.digest = digest;
    }

    public final byte[] calculateAgreement(CipherParameters key) {
        DomainParamsHolder publicKey = (DomainParamsHolder) key;
        // The peer key must carry domain parameters equal to the own key's; otherwise control
        // falls through to the exception at the end.
        if (this.keyParams.parameters.equals(publicKey.parameters)) {
            DomainParameters domainParameters = this.keyParams.parameters;
            // Reducing modulo the group order keeps the scalar in range; cofactor 4, ukm 1,
            // private value 3 and order 7 give 12 mod 7 = 5.
            BigInteger scalar = domainParameters.cofactor.multiply(this.ukm).multiply(this.keyParams.privateValue).mod(domainParameters.order);
            // importPoint re-creates the peer point on the own curve instance, so the
            // multiplication uses that curve's arithmetic.
            ECPoint publicPoint = ECAlgorithms.importPoint(this.keyParams.parameters.curve, publicKey.q);
            if (publicPoint.isInfinity()) {
                throw new IllegalStateException("Infinity is not a valid public key for ECDHC");
            }
            ECPoint normalize = publicPoint.multiply(scalar).normalize();
            if (normalize.isInfinity()) {
                throw new IllegalStateException("Infinity is not a valid agreement value for ECVKO");
            }
            BigInteger x = normalize.getXCoord().toBigInteger();
            BigInteger y = normalize.getYCoord().toBigInteger();
            // A coordinate whose two's-complement encoding exceeds 33 bytes is treated as 64 bytes
            // wide, otherwise as 32. The 33-byte allowance covers a 256-bit value that needs a
            // leading sign byte.
            int length = x.toByteArray().length > 33 ? 64 : 32;
            // Holds x followed by y, each taking length bytes.
            byte[] encoded = new byte[(length * 2)];
            byte[] xBytes = BigIntegerUtil.toUnsignedBytes(length, x);
            byte[] yBytes = BigIntegerUtil.toUnsignedBytes(length, y);
            // both coordinates are written in reversed (little-endian) byte order
            for (int i = 0; i != length; i++) {
                encoded[i] = xBytes[(length - i) - 1];
            }
            for (int i = 0; i != length; i++) {
                encoded[length + i] = yBytes[(length - i) - 1];
            }
            // Bouncy Castle's doFinal resets the digest after writing the hash, so the same
            // instance is ready for the next agreement.
            this.digest.update(encoded, 0, encoded.length);
            byte[] result = new byte[this.digest.getDigestSize()];
            this.digest.doFinal(result, 0);
            return result;
        }
        throw new IllegalStateException("ECVKO public key has wrong domain parameters");
    }
}
