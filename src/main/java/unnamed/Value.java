package unnamed;

/**
 * A value that a LazyValue creates once.
 */
public interface Value {
}
