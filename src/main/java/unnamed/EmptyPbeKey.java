/*
 * PBEKey stub with a null salt and an iteration count of 0, built with null for both Pbkdf2Key
 * constructor arguments.
 */
package unnamed;

import javax.crypto.interfaces.PBEKey;

public final class EmptyPbeKey extends Pbkdf2Key implements PBEKey {

    @Override
    public final int getIterationCount() {
        return 0;
    }

    @Override
    public final byte[] getSalt() {
        return null;
    }

    protected EmptyPbeKey() {
        super(null, null);
    }
}
