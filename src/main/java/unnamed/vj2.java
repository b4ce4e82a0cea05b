package unnamed;

/** OperationName under its short name. */
public interface vj2 extends OperationName {
}
