package unnamed;

/**
 * A tag that a TagResolver resolves to strings.
 */
public interface Tag {
}
