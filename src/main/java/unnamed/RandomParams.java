/*
 * Immutable holder of a block size, round count, key length and random source, all set once in the
 * constructor.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomParams
{
    public RandomParams(int blockSize, int rounds, int keyLength, SecureRandom random)
    {
        this.blockSize = blockSize;
        this.rounds = rounds;
        this.keyLength = keyLength;
        this.random = random;
    }

    public final int blockSize;
    public final int rounds;
    public final int keyLength;
    public final SecureRandom random;
}
