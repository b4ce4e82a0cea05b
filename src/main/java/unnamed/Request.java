package unnamed;

/**
 * A request that an OperationProvider provides.
 */
public interface Request {
}
