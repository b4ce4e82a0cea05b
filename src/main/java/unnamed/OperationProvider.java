package unnamed;

/**
 * Provides a {@link Request}.
 */
public interface OperationProvider extends BigIntegerSource {
    /**
     * Implementers must also provide the BigIntegerSource members this interface extends.
     */
    Request request();
}
