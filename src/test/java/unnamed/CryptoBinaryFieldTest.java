/*
 * Cross-checks BinaryField131Element against BouncyCastle's sect131r1 field over twenty rounds of
 * random 131-bit values. Each operation result is compared as a BigInteger. The method names
 * differ between the two libraries: squareN pairs with squarePow, mulAdd with multiplyPlusProduct,
 * multiplyAndAdd with squarePlusProduct, getTraceBit with trace, and trace with halfTrace. Inputs
 * are random on every run, so a failing case is not replayed automatically.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECFieldElement;
import org.bouncycastle.math.ec.custom.sec.SecT131R1Curve;
import org.junit.Test;

public class CryptoBinaryFieldTest {
    @Test
    public void gf2To131ArithmeticMatchesBouncyCastle() {
        ECCurve curve = new SecT131R1Curve();
        SecureRandom random = new SecureRandom();
        for (int round = 0; round < 20; round++) {
            // BigInteger(131, random) is uniform in 0 to 2^131 − 1, so every value already fits in
            // the 131-bit field without reduction.
            BigInteger a = new BigInteger(131, random), b = new BigInteger(131, random), c = new BigInteger(131, random);
            BinaryField131Element x = new BinaryField131Element(a), y = new BinaryField131Element(b), z = new BinaryField131Element(c);
            ECFieldElement bx = curve.fromBigInteger(a), by = curve.fromBigInteger(b), bz = curve.fromBigInteger(c);

            assertEquals(bx.add(by).toBigInteger(), x.add(y).toBigInteger());
            assertEquals(bx.multiply(by).toBigInteger(), x.multiply(y).toBigInteger());
            assertEquals(bx.square().toBigInteger(), x.square().toBigInteger());
            assertEquals(bx.squarePow(7).toBigInteger(), x.squareN(7).toBigInteger());
            assertEquals(bx.invert().toBigInteger(), x.invert().toBigInteger());
            assertEquals(bx.sqrt().toBigInteger(), x.sqrt().toBigInteger());
            assertEquals(bx.divide(by).toBigInteger(), x.divide(y).toBigInteger());
            // multiplyPlusProduct(b, x, y) computes this·b + x·y, so with these arguments the
            // expected value is x·y + z·x.
            assertEquals(bx.multiplyPlusProduct(by, bz, bx).toBigInteger(), x.mulAdd(y, z, x).toBigInteger());
            // squarePlusProduct(x, y) computes this² + x·y, which multiplyAndAdd(y, z) must equal.
            assertEquals(bx.squarePlusProduct(by, bz).toBigInteger(), x.multiplyAndAdd(y, z).toBigInteger());
            assertEquals(((ECFieldElement.AbstractF2m) bx).trace(), x.getTraceBit());
            assertEquals(((ECFieldElement.AbstractF2m) bx).halfTrace().toBigInteger(), x.trace().toBigInteger());
        }
    }
}
