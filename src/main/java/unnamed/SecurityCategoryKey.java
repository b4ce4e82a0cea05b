/*
 * Holds key bytes for security category 5 or 6 as a non-private asymmetric key parameter; the
 * constructor accepts only those categories, each with its own fixed byte length.
 */
package unnamed;

import org.bouncycastle.crypto.params.AsymmetricKeyParameter;

public final class SecurityCategoryKey extends AsymmetricKeyParameter {
    public byte[] key;

    public int category;

    public SecurityCategoryKey(int category, byte[] keyBytes) {
        super(false);
        // A null array throws NullPointerException here, before the category is checked.
        int length = keyBytes.length;
        int expectedLength;
        // Each security category has a fixed key size.
        if (category != 5) {
            if (category != 6) {
                throw new IllegalArgumentException(StringUtil.concat(
                        "unknown security category: ", category));
            }
            expectedLength = 38432;
        } else {
            expectedLength = 14880;
        }
        // For example, category 5 with 14879 bytes fails here, while category 7 already failed
        // above as unknown.
        if (length != expectedLength)
            throw new IllegalArgumentException("invalid key size for security category");
        this.category = category;
        this.key = ByteArrays.copy(keyBytes);
    }

    public final byte[] getKey() {
        return ByteArrays.copy(this.key);
    }
}
