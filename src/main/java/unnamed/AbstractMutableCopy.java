package unnamed;

import org.bouncycastle.util.Memoable;

/** Memoable base with a copy constructor; the copy carries the state that the subclass adds. */
public abstract class AbstractMutableCopy implements Memoable {
    protected AbstractMutableCopy() {
    }

    protected AbstractMutableCopy(AbstractMutableCopy other) {
    }

    @Override
    public void reset(Memoable other) {
        if (other.getClass() != getClass()) {
            throw new IllegalArgumentException("cannot restore from " + other.getClass().getName());
        }
    }
}
