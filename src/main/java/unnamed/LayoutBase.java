package unnamed;

/**
 * Base of the layout reference points.
 */
public abstract class LayoutBase {
    public final boolean fixed;
    public final Object parent;

    public LayoutBase(boolean fixed, Object parent) {
        this.fixed = fixed;
        this.parent = parent;
    }
}
