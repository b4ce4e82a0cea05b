/*
 * Converts big integers to byte arrays of a set length, sizes elliptic-curve field elements in
 * whole bytes, and draws random big integers. The last two of these go through Bouncy Castle
 * helpers.
 */
package unnamed;

import org.bouncycastle.math.ec.ECCurve;

import java.math.BigInteger;
import java.security.SecureRandom;

import org.bouncycastle.util.BigIntegers;

public final class BigIntegerUtil
{
    public final int getByteLength(ECCurve curve)
    {
        // Rounds the field size up to whole bytes. A 521-bit field gives (521 + 7) / 8 = 66 bytes,
        // and a 256-bit field gives exactly 32.
        return (curve.getFieldSize() + 7) / 8;
    }

    /**
     * Makes the big-endian two's-complement array exactly l bytes long by trimming or zero-padding
     * at the front.
     */
    public final byte[] toFixedLength(BigInteger n, int l)
    {
        byte[] v = n.toByteArray();
        if (l < v.length)
        {
            byte[] z = new byte[l];
            // When the array is too long, only the last l bytes are kept. For example, a 33-byte
            // array whose first byte is a zero sign byte, cut to 32 bytes, keeps just the 32 value
            // bytes.
            System.arraycopy(v, v.length - l, z, 0, l);
            return z;
        }
        else if (l > v.length)
        {
            byte[] z = new byte[l];
            // When the array is too short, the value is right-aligned in a zero-filled array, so 3
            // bytes padded to l = 5 become two zero bytes followed by the value.
            System.arraycopy(v, 0, z, l - v.length, v.length);
            return z;
        }
        else
        {
            // When the lengths are equal, the array from toByteArray is returned as is, with no
            // extra copy.
            return v;
        }
    }

    /** value as exactly length big-endian bytes, without a sign byte. */
    public static byte[] toUnsignedBytes(int length, BigInteger value)
    {
        return BigIntegers.asUnsignedByteArray(length, value);
    }

    /** A random number of at most bitLength bits. */
    public static BigInteger createRandom(int bitLength, SecureRandom random)
    {
        return BigIntegers.createRandomBigInteger(bitLength, random);
    }
}
