/*
 * Public key parameter (super(false)) holding exactly 32 bytes copied out of an array from a given
 * offset.
 */
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class KeyBytes32 extends AsymmetricKeyParameter {

    public final byte[] keyBytes = new byte[32];

    public KeyBytes32(byte[] from, int offset) {
        super(false);
        // Needs at least 32 bytes after offset, or arraycopy throws.
        System.arraycopy(from, offset, keyBytes, 0, 32);
    }

    public final byte[] getEncoded() {
        return ByteArrays.copy(keyBytes);
    }
}
