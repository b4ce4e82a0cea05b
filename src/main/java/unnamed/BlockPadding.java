package unnamed;

import org.bouncycastle.crypto.paddings.BlockCipherPadding;

/** BouncyCastle's BlockCipherPadding, under the name RandomPadding implements. */
public interface BlockPadding extends BlockCipherPadding {
    @Override
    default String getPaddingName() {
        return getClass().getSimpleName();
    }
}
