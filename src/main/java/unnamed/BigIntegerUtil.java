package unnamed;

import java.math.BigInteger;

public final class BigIntegerUtil
{
    public final int getByteLength(AbstractCurve curve)
    {
        // Rounds bits up to whole bytes: 256 bits gives 32 bytes, and 521 bits gives 66.
        return (curve.getFieldSize() + 7) / 8;
    }

    public final byte[] toFixedLength(BigInteger n, int l)
    {
        // A 33-byte result such as a leading sign byte loses its first byte when l is 32. Shorter
        // arrays are left-padded with zeros.
        byte[] v = n.toByteArray();
        if (l < v.length)
        {
            byte[] z = new byte[l];
            System.arraycopy(v, v.length - l, z, 0, l);
            return z;
        }
        else if (l > v.length)
        {
            byte[] z = new byte[l];
            System.arraycopy(v, 0, z, l - v.length, v.length);
            return z;
        }
        else
        {
            return v;
        }
    }
}
