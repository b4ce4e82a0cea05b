package unnamed;

/**
 * Makes the keys of a TypeCache.
 */
public class KeyFactoryWrapper {
}
