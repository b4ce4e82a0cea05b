package unnamed;

/**
 * Callbacks that mappers use to read nested objects and single values out of a response.
 */
public interface ResponseReader {

    @FunctionalInterface
    public interface ObjectReader<T> {
        T read(ResponseReader reader);
    }

    public interface Value {

    }

    @FunctionalInterface
    public interface ValueReader<T> {
        T read(Value value);
    }
}
