package unnamed;

import org.bouncycastle.crypto.params.DHParameters;

import java.math.BigInteger;
import java.security.SecureRandom;

/**
 * There is no constructor. primeBits, certainty and random must be assigned before newKeyPair, or
 * they stay 0, 0 and null.
 */
public final class KeyPairGenerator {
    public static final BigInteger TWO = BigInteger.valueOf(2);
    public int primeBits;
    public int certainty;
    public SecureRandom random;

    public final DHParameters newKeyPair() {
        // first generate a pair of prime parameter p and q
        BigInteger[] primePair = PrimeGenerator.generatePrimePair(this.primeBits, this.certainty, this.random);
        // primePair must hold at least two entries, with p first and q second.
        BigInteger p = primePair[0];
        BigInteger q = primePair[1];

        // next, find the generator of the prime parameter
        BigInteger g = PrimeGenerator.findGenerator(p, this.random);

        // return the DH Parameters
        return new DHParameters(p, g, q, TWO, null);
    }
}
