package unnamed;

/** An input object's value (NamedKey, StringTriple); its marshaller writes its fields. */
public interface KeyType {
}
