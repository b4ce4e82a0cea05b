/*
 * Exposes a value as a BigInteger along with its bit length.
 */
package unnamed;

import java.math.BigInteger;

public interface BigIntegerSource {

    int bitLength();

    BigInteger toBigInteger();
}
