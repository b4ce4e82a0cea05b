/*
 * Block padding that fills the tail of a block and stores the pad length in the final byte;
 * padCount reads that length back. Kind 0 takes its randomness from RandomUtils.wrap, while other
 * kinds use the SecureRandom given to init directly.
 */
package unnamed;

import java.security.SecureRandom;
import java.util.Random;

import org.bouncycastle.crypto.InvalidCipherTextException;

public final class RandomPadding implements BlockPadding {
    public final int kind;
    public SecureRandom random;

    /**
     * Kind 1 starts with no random source, so until init is called it pads with zeros.
     */
    public RandomPadding(int i) {
        this.kind = i;
        if (i != 1) {
            return;
        }
        this.random = null;
    }

    @Override
    public final int addPadding(byte[] bArr, int i) {
        switch (this.kind) {
            case 0:
                // For a 16-byte block whose data ends at offset 10, length is 6: bytes 10 to 14
                // get random values and byte 15 holds 6.
                byte length = (byte) (bArr.length - i);
                while (i < bArr.length - 1) {
                    bArr[i] = (byte) this.random.nextInt();
                    i++;
                }
                bArr[i] = length;
                return length;
            default:
                byte length2 = (byte) (bArr.length - i);
                while (i < bArr.length - 1) {
                    Random random = this.random;
                    // Without a random source the padding bytes are zeros
                    if (random == null) {
                        bArr[i] = 0;
                    } else {
                        bArr[i] = (byte) random.nextInt();
                    }
                    i++;
                }
                bArr[i] = length2;
                return length2;
        }
    }

    @Override
    public final int padCount(byte[] bArr) throws InvalidCipherTextException {
        switch (this.kind) {
            case 0:
                // The last byte is read as unsigned, so 0xFF means 255. A count larger than the
                // block, such as 255 for a 16-byte block, throws.
                int i = bArr[bArr.length - 1] & 255;
                if (i <= bArr.length) {
                    return i;
                }
                throw new InvalidCipherTextException("pad block corrupted");
            default:
                int i2 = bArr[bArr.length - 1] & 255;
                if (i2 <= bArr.length) {
                    return i2;
                }
                throw new InvalidCipherTextException("pad block corrupted");
        }
    }

    @Override
    public final void init(SecureRandom secureRandom) {
        // For kind 0, init must run before addPadding, because that branch uses the random source
        // directly.
        switch (this.kind) {
            case 0:
                this.random = RandomUtils.wrap(secureRandom);
                return;
            default:
                this.random = secureRandom;
                return;
        }
    }
}
