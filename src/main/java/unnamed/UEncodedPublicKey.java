/*
 * PublicKey type that adds getUEncoding, returning the key as a byte array.
 */
package unnamed;

import java.security.Key;
import java.security.PublicKey;

public interface UEncodedPublicKey extends Key, PublicKey {

    byte[] getUEncoding();
}
