/*
 * copy() returns a new MutableCopy built from this instance through the AbstractMutableCopy copy
 * constructor.
 */
package unnamed;

import org.bouncycastle.util.Memoable;

public final class MutableCopy
        extends AbstractMutableCopy {

    public MutableCopy() {}

    public MutableCopy(MutableCopy other) {
        super(other);
    }

    @Override
    public final Memoable copy() {
        return new MutableCopy(this);
    }
}
