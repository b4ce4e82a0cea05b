/*
 * Carries a modulus and an order as two mutable public BigInteger fields, handed over as algorithm
 * parameters.
 */
package unnamed;

import java.math.BigInteger;
import java.security.spec.AlgorithmParameterSpec;

public final class BigIntPairSpec implements AlgorithmParameterSpec {
    public BigInteger modulus;
    public BigInteger order;

    public BigIntPairSpec(BigInteger modulus, BigInteger order) {
        this.modulus = modulus;
        this.order = order;
    }
}
