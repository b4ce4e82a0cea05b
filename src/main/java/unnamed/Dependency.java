package unnamed;

/**
 * Told when a node it depends on has been resolved.
 */
public interface Dependency {
    void update(Dependency dependency);
}
