package unnamed;

/**
 * An instance that ObjectPool2 keeps idle between uses.
 */
public interface PooledObject {
}
