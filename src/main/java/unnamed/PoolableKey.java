package unnamed;

/**
 * A key that GroupedLinkedMap hands back for reuse once a lookup no longer needs it.
 */
public interface PoolableKey {
    void recycle();
}
