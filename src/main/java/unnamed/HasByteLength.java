/*
 * A Bouncy Castle Digest that also reports a byte length through getByteLength.
 */
package unnamed;

import org.bouncycastle.crypto.Digest;

public interface HasByteLength extends Digest {
    int getByteLength();
}
