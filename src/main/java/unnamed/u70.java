package unnamed;

/** ScalarType under its short name. */
public interface u70 extends ScalarType {
}
