/*
 * Produces EC key pairs in two steps: init must run first to store the random source and domain
 * parameters taken from a CurveKeyGenParams. generateKeyPair then draws a private scalar by
 * rejection sampling and multiplies the generator by it with a fixed-point comb multiplier. The
 * public point and the private value are each wrapped together with the same domain parameters.
 */
package unnamed;

import org.bouncycastle.math.ec.FixedPointCombMultiplier;

import org.bouncycastle.math.ec.ECPoint;

import java.math.BigInteger;
import java.security.SecureRandom;

public class ElGamalKeyGenerator
implements KeyPairProducer,
CurveConstants {
    public DomainParameters keyParams;
    public SecureRandom random;

    @Override
    public KeyPairResult generateKeyPair() {
        BigInteger order = this.keyParams.order;
        int bitLength = order.bitLength();
        // For a 256-bit order this sets a minimum NAF weight of 64.
        int minWeight = bitLength >>> 2;
        BigInteger privateValue;
        // Draw until the value lies in [1, order) and its NAF weight is at least a quarter of the bit length
        do {
            privateValue = BigIntegerUtil.createRandom(bitLength, this.random);
        } while (privateValue.compareTo(CurveConstants.ONE) < 0 || privateValue.compareTo(order) >= 0 || NafUtil.weight(privateValue) < minWeight);
        ECPoint publicPoint = new FixedPointCombMultiplier().multiply(this.keyParams.generator, privateValue);
        return new KeyPairResult(new DomainParamsHolder(publicPoint, this.keyParams), new EcPrivateKeyParams(privateValue, this.keyParams));
    }

    /**
     * Any parameter type other than CurveKeyGenParams fails the cast with ClassCastException.
     */
    public final void init(KeyGenParams keyGenParams) {
        CurveKeyGenParams params = (CurveKeyGenParams)keyGenParams;
        this.random = (SecureRandom)params.random;
        this.keyParams = params.domainParams;
    }
}
