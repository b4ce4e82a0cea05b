package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

/** Safe-prime Diffie-Hellman parameters: p = 2q + 1 with p and q prime, and a generator of the order-q subgroup. */
public final class PrimeGenerator {
    private static final BigInteger ONE = BigInteger.ONE;
    private static final BigInteger TWO = BigInteger.valueOf(2);

    private PrimeGenerator() {
    }

    /** Returns {p, q}, p of primeBits bits. */
    public static BigInteger[] generatePrimePair(int primeBits, int certainty, SecureRandom random) {
        int qBits = primeBits - 1;
        while (true) {
            BigInteger q = new BigInteger(qBits, certainty, random);
            BigInteger p = q.shiftLeft(1).add(ONE);
            if (p.bitLength() == primeBits && p.isProbablePrime(certainty)) {
                return new BigInteger[]{p, q};
            }
        }
    }

    /** A random square modulo the safe prime p other than 1, so of order q. */
    public static BigInteger findGenerator(BigInteger p, SecureRandom random) {
        BigInteger pMinusTwo = p.subtract(TWO);
        BigInteger g;
        do {
            BigInteger h;
            do {
                h = new BigInteger(p.bitLength(), random);
            } while (h.compareTo(TWO) < 0 || h.compareTo(pMinusTwo) > 0);
            g = h.modPow(TWO, p);
        } while (g.equals(ONE));
        return g;
    }
}
