package unnamed;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;

import org.bouncycastle.math.ec.rfc7748.X448Field;
import org.bouncycastle.util.Arrays;

/**
 * Edwards448 (RFC 8032) base-point multiplication: the scalar is pruned as X448 prunes it, and the point [n]B is
 * returned with its coordinates in X448Field form.
 */
public final class Curve448Ops {
    /** The domain prefix of Ed448 signatures. */
    public static final byte[] PREFIX = "SigEd448".getBytes(StandardCharsets.US_ASCII);

    private static final BigInteger P = BigInteger.ONE.shiftLeft(448).subtract(BigInteger.ONE.shiftLeft(224)).subtract(BigInteger.ONE);
    private static final BigInteger D = BigInteger.valueOf(-39081).mod(P);
    private static final BigInteger B_X = new BigInteger("224580040295924300187604334099896036246789641632564134246125461686950415467406032909029192869357953282578032075146446173674602635247710");
    private static final BigInteger B_Y = new BigInteger("298819210078481492676017930443930673437544040154080242095928241372331506189835876003536878655418784733982303233503462500531545062832660");

    private Curve448Ops() {
    }

    /** A point in projective coordinates (x : y : z), each a field element of 16 28-bit limbs. */
    public static final class Point {
        public final int[] x = X448Field.create();
        public final int[] y = X448Field.create();
        public final int[] z = X448Field.create();
    }

    /** The 57-byte scalar of a 56-byte X448 secret: low 2 bits cleared, bit 447 set, top byte zero. */
    public static void copyScalar(byte[] secret, byte[] scalar) {
        System.arraycopy(secret, 0, scalar, 0, 56);
        scalar[0] &= (byte) 0xfc;
        scalar[55] |= (byte) 0x80;
        scalar[56] = 0;
    }

    /** r = [n]B for the little-endian scalar n. */
    public static void scalarMultBase(byte[] n, Point r) {
        BigInteger k = new BigInteger(1, Arrays.reverse(n));
        BigInteger[] acc = {BigInteger.ZERO, BigInteger.ONE};
        for (int i = k.bitLength() - 1; i >= 0; i--) {
            acc = add(acc, acc);
            if (k.testBit(i)) {
                acc = add(acc, new BigInteger[]{B_X, B_Y});
            }
        }
        X448Field.decode(toBytes(acc[0]), 0, r.x);
        X448Field.decode(toBytes(acc[1]), 0, r.y);
        X448Field.one(r.z);
    }

    /** Affine Edwards addition: x3 = (x1y2 + y1x2) / (1 + dx1x2y1y2), y3 = (y1y2 - x1x2) / (1 - dx1x2y1y2). */
    private static BigInteger[] add(BigInteger[] p, BigInteger[] q) {
        BigInteger xx = p[0].multiply(q[0]).mod(P);
        BigInteger yy = p[1].multiply(q[1]).mod(P);
        BigInteger dxy = D.multiply(xx).multiply(yy).mod(P);
        BigInteger x = p[0].multiply(q[1]).add(p[1].multiply(q[0])).multiply(BigInteger.ONE.add(dxy).modInverse(P)).mod(P);
        BigInteger y = yy.subtract(xx).multiply(BigInteger.ONE.subtract(dxy).mod(P).modInverse(P)).mod(P);
        return new BigInteger[]{x, y};
    }

    private static byte[] toBytes(BigInteger value) {
        byte[] out = new byte[56];
        byte[] big = value.toByteArray();
        for (int i = 0; i < 56 && i < big.length; i++) {
            out[i] = big[big.length - 1 - i];
        }
        return out;
    }
}
