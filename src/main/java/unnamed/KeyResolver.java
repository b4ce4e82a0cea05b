/*
 * Contract to name a KeyDescriptor and to test two descriptors for sameness.
 */
package unnamed;

public interface KeyResolver {
    String resolveName(KeyDescriptor key);

    boolean sameKey(KeyDescriptor key1, KeyDescriptor key2);
}
