package unnamed;

/**
 * Maps the object a reader stands on to a model. Given Apollo's reader (an operation's data), it reads
 * through a RealResponseReader over it.
 */
public interface ResponseFieldMapper<T> extends com.apollographql.apollo.api.internal.ResponseFieldMapper<T> {
    /** Each mapper writes one of map, a and read; the others lead to it. */
    default T map(ResponseReader reader) {
        return a(reader);
    }

    default T a(ResponseReader reader) {
        return read(reader);
    }

    default T read(ResponseReader reader) {
        throw new UnsupportedOperationException("map");
    }

    @Override
    default T map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return map((ResponseReader) RealResponseReader.of(reader));
    }
}
