/*
 * Holds a 56-byte key copied out of a buffer, flagged to Bouncy Castle as non-private by
 * super(false).
 */
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class KeyBytes56 extends AsymmetricKeyParameter {
    public final byte[] data = new byte[56];

    public KeyBytes56(byte[] bytes, int offset) {
        super(false);
        // Copies exactly 56 bytes; the source must have at least offset+56 bytes, or arraycopy
        // throws IndexOutOfBoundsException.
        System.arraycopy(bytes, offset, this.data, 0, 56);
    }

    public final byte[] getEncoded() {
        return ByteArrays.copy(this.data);
    }
}
