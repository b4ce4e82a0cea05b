package unnamed;

/** ResponseFieldMapper under the name some generated classes use. */
public interface FieldMapper<T> extends ResponseFieldMapper<T> {
}
