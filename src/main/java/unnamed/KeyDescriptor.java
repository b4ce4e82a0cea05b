package unnamed;

/** What a KeyResolver names and compares: a key of any kind. */
public interface KeyDescriptor {
}
