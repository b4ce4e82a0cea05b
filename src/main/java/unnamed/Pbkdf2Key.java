/*
 * A password-based PBKDF2 secret key. It keeps a private copy of the password characters and
 * converts them to bytes through the supplied converter, which also names the encoding format.
 */
package unnamed;

import org.bouncycastle.crypto.CharToByteConverter;

import javax.crypto.SecretKey;

public class Pbkdf2Key implements SecretKey
{
    public final char[] password;
    public final CharToByteConverter converter;
    
    public Pbkdf2Key(final char[] array, final CharToByteConverter converter) {
        char[] clone = null;
        if (array != null) {
            // Cloned so later changes to the caller's array do not alter the key; a null array
            // stays null.
            clone = array.clone();
        }
        this.password = clone;
        this.converter = converter;
    }
    
    @Override
    public final String getAlgorithm() {
        return "PBKDF2";
    }
    
    @Override
    public final byte[] getEncoded() {
        // The stored array itself is passed to the converter, and a new conversion runs on every
        // call.
        return this.converter.convert(this.password);
    }
    
    @Override
    public final String getFormat() {
        return this.converter.getType();
    }

    public final char[] getPassword() {
        // Hands out a copy, so a caller that wipes or edits the result leaves the key's own
        // password unchanged.
        return this.password == null ? null : this.password.clone();
    }
}
