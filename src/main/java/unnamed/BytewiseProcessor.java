/*
 * Adapts a one-byte-at-a-time transform, supplied by subclasses through transform, to both the
 * block and stream cipher interfaces, and keeps a wrapped block cipher in delegate. processBytes
 * maps each input byte to exactly one output byte.
 */
package unnamed;

import org.bouncycastle.crypto.StreamCipher;

import org.bouncycastle.crypto.BlockCipher;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.OutputLengthException;

public abstract class BytewiseProcessor
    implements
    BlockCipher,
    StreamCipher
{
    public final BlockCipher delegate;

    public BytewiseProcessor(BlockCipher delegate) {
        this.delegate = delegate;
    }

    public abstract byte transform(byte in);

    @Override
    public int processBytes(byte[] in, int inOff, int len, byte[] out, int outOff) throws DataLengthException {
        // End of the input range; e.g. a 10-byte input with inOff 4 and len 8 gives 12, which
        // exceeds 10 and throws.
        int n = inOff + len;
        if (n > in.length)
            throw new DataLengthException("input buffer too small");
        if (outOff + len > out.length)
            throw new OutputLengthException("output buffer too short");

        for (int i = inOff; i < n; ++i) {
            out[outOff++] = transform(in[i]);
        }
        return len;
    }
}
