/*
 * Checks the elliptic-curve key generator and two key-agreement pieces against BouncyCastle's
 * reference classes on the P-256 curve. It also checks a Diffie-Hellman parameter generator
 * against the number-theory rules its output must satisfy. Key pairs come from ElGamalKeyGenerator
 * over DomainParameters built from the curve's generator, order and cofactor. Each agreement and
 * its reference are fed the same keys, so their outputs must match byte for byte.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.crypto.agreement.ECDHCUnifiedAgreement;
import org.bouncycastle.crypto.agreement.ECVKOAgreement;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.ec.CustomNamedCurves;
import org.bouncycastle.crypto.params.DHParameters;
import org.bouncycastle.crypto.params.ECDHUPrivateParameters;
import org.bouncycastle.crypto.params.ECDHUPublicParameters;
import org.bouncycastle.crypto.params.ECPublicKeyParameters;
import org.bouncycastle.crypto.params.ParametersWithUKM;
import org.bouncycastle.math.ec.ECPoint;
import org.bouncycastle.util.Arrays;
import org.junit.Test;

public class CryptoAgreementTest {
    private static final X9ECParameters P256 = CustomNamedCurves.getByName("secp256r1");
    private static final DomainParameters DOMAIN =
            new DomainParameters(P256.getCurve(), P256.getG(), P256.getN(), P256.getH());
    /**
     * One SecureRandom is shared by every generated key pair and by the DH parameter generator.
     */
    private final SecureRandom random = new SecureRandom(new byte[]{1, 2, 3});

    private KeyPairResult keyPair() {
        ElGamalKeyGenerator generator = new ElGamalKeyGenerator();
        generator.init(new CurveKeyGenParams(DOMAIN, random));
        return generator.generateKeyPair();
    }

    private static EcPrivateKeyParams privateOf(KeyPairResult pair) {
        return (EcPrivateKeyParams) pair.getPrivate();
    }

    private static ECPoint publicOf(KeyPairResult pair) {
        // The public half is cast to DomainParamsHolder and its point q is read directly.
        return ((DomainParamsHolder) pair.getPublic()).q;
    }

    @Test
    public void generatedPublicPointIsTheGeneratorTimesThePrivateValue() {
        KeyPairResult pair = keyPair();
        BigInteger d = privateOf(pair).privateValue;
        // The private value must lie in 1..n−1, and the public point must equal d·G after
        // normalizing to affine form.
        assertTrue(d.signum() > 0 && d.compareTo(DOMAIN.order) < 0);
        assertEquals(P256.getG().multiply(d).normalize(), publicOf(pair));
    }

    @Test
    public void unifiedSharedSecretMatchesBouncyCastle() {
        KeyPairResult aStatic = keyPair(), aEphemeral = keyPair(), bStatic = keyPair(), bEphemeral = keyPair();
        DhSharedSecretCalculator calculator = new DhSharedSecretCalculator();
        // Our calculator takes A's static and ephemeral private keys, and B's static and ephemeral
        // public keys, in the same order as the reference.
        calculator.params = new DhParameters(privateOf(aStatic), privateOf(aEphemeral));
        byte[] secret = calculator.computeSharedSecret(new StaticEphemeralKeys(
                new EcPublicKeyParams(publicOf(bStatic), DOMAIN), new EcPublicKeyParams(publicOf(bEphemeral), DOMAIN)));

        ECDHCUnifiedAgreement reference = new ECDHCUnifiedAgreement();
        reference.init(new ECDHUPrivateParameters(privateOf(aStatic), privateOf(aEphemeral)));
        byte[] expected = reference.calculateAgreement(new ECDHUPublicParameters(
                new ECPublicKeyParameters(publicOf(bStatic), DOMAIN), new ECPublicKeyParameters(publicOf(bEphemeral), DOMAIN)));
        // For P-256 the unified secret is two 32-byte results joined into 64 bytes, and it must
        // equal ECDHCUnifiedAgreement's output.
        assertEquals(64, secret.length);
        assertArrayEquals(expected, secret);
    }

    @Test
    public void vkoAgreementMatchesBouncyCastle() {
        KeyPairResult mine = keyPair(), peer = keyPair();
        BigInteger ukm = new BigInteger("1234567890abcdef", 16);
        EcVkoAgreement agreement = new EcVkoAgreement(new SHA256Digest());
        agreement.keyParams = new EcVkoKeyParams(privateOf(mine).privateValue, DOMAIN);
        // Our agreement takes the UKM as a BigInteger, while the reference below gets its bytes
        // reversed. Both must derive the same key.
        agreement.ukm = ukm;
        byte[] ours = agreement.calculateAgreement(new DomainParamsHolder(publicOf(peer), DOMAIN));

        ECVKOAgreement reference = new ECVKOAgreement(new SHA256Digest());
        // BouncyCastle reads the UKM bytes little-endian
        reference.init(new ParametersWithUKM(privateOf(mine), Arrays.reverse(ukm.toByteArray())));
        byte[] expected = reference.calculateAgreement(new ECPublicKeyParameters(publicOf(peer), DOMAIN));
        assertArrayEquals(expected, ours);
    }

    @Test
    public void dhParametersAreASafePrimeWithAGeneratorOfTheSubgroup() {
        KeyPairGenerator generator = new KeyPairGenerator();
        generator.primeBits = 512;
        generator.certainty = 20;
        generator.random = random;
        DHParameters params = generator.newKeyPair();
        BigInteger p = params.getP(), q = params.getQ();
        assertEquals(512, p.bitLength());
        assertTrue(p.isProbablePrime(20) && q.isProbablePrime(20));
        // q = (p − 1)/2, so p = 2q + 1 with both prime. Since g^q ≡ 1 mod p and q is prime, g has
        // order q unless g is 1.
        assertEquals(p.subtract(BigInteger.ONE).shiftRight(1), q);
        assertEquals(BigInteger.ONE, params.getG().modPow(q, p));
    }
}
