/*
 * Holds a 56-byte X448 private scalar and derives the matching 56-byte public key. The scalar is
 * either drawn from a SecureRandom and clamped, or copied from a caller's 56-byte buffer.
 * computePublicKey multiplies the base point by the scalar and checks the result with ECCurve
 * field arithmetic, throwing IllegalStateException when the check value is zero. Otherwise it
 * combines the point's x and y into one field element and encodes it as bytes.
 */
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

import java.security.SecureRandom;

public final class X448PrivateKey extends AsymmetricKeyParameter {
    public final byte[] scalar = new byte[56];

    public X448PrivateKey(SecureRandom secureRandom) {
        super(true);
        byte[] bytes = this.scalar;
        secureRandom.nextBytes(bytes);
        // clamp the random scalar
        bytes[0] = (byte) (bytes[0] & 252);
        // Masking with 252 clears the two lowest bits of byte 0, making the scalar a multiple of
        // 4; OR with 128 sets the top bit of the last byte.
        bytes[55] = (byte) (bytes[55] | 128);
    }

    public final KeyBytes56 computePublicKey() {
        KeyBytes56 keyBytes56;
        byte[] out = new byte[56];
        byte[] secret = this.scalar;
        Curve448Ops.Point point = new Curve448Ops.Point();
        int[] u = new int[16];
        int[] v = new int[16];
        byte[] prefix = Curve448Ops.PREFIX;
        byte[] expanded = new byte[57];
        // copyScalar copies the scalar into a 57-byte buffer, and scalarMultBase fills point from
        // that buffer.
        Curve448Ops.copyScalar(secret, expanded);
        Curve448Ops.scalarMultBase(expanded, point);
        int[] px = point.x;
        int[] py = point.y;
        int[] pz = point.z;
        int[] check = new int[16];
        int[] xSquared = new int[16];
        int[] ySquared = new int[16];
        int[] zSquared = new int[16];
        ECCurve.d3(px, xSquared);
        ECCurve.d3(py, ySquared);
        ECCurve.d3(pz, zSquared);
        ECCurve.G2(xSquared, ySquared, check);
        ECCurve.L(xSquared, ySquared, xSquared);
        ECCurve.G2(xSquared, zSquared, xSquared);
        ECCurve.d3(zSquared, zSquared);
        ECCurve.x2(check, 39081, check);
        ECCurve.q3(check, zSquared, check);
        ECCurve.L(check, xSquared, check);
        ECCurve.V2(check, 1);
        ECCurve.V2(check, -1);
        // consistency check on the computed point
        if (ECCurve.a2(check) != 0) {
            ECCurve.v0(point.x, 0, u, 0);
            ECCurve.v0(point.y, 0, v, 0);
            ECCurve.O1(u, u);
            ECCurve.G2(u, v, u);
            ECCurve.d3(u, u);
            ECCurve.V2(u, 1);
            ECCurve.V2(u, -1);
            ECCurve.a1(u, out, 0);
            keyBytes56 = new KeyBytes56(out, 0);
        } else {
            throw new IllegalStateException();
        }
        return keyBytes56;
    }

    public X448PrivateKey(byte[] buf) {
        super(true);
        // Any other length, including empty, is rejected. The caller's bytes are copied, so later
        // changes to buf do not affect the key.
        if (buf.length == 56) {
            System.arraycopy(buf, 0, this.scalar, 0, 56);
            return;
        }
        throw new IllegalArgumentException("'buf' must have length 56");
    }
}
