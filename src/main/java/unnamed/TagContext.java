package unnamed;

/**
 * The context a TagResolver resolves tags in.
 */
public interface TagContext {
}
