/*
 * Routes map, a and read all through the abstract a, casting the reader to ResponseReader2, so any
 * other kind of reader fails the cast.
 */
package unnamed;

/** ResponseFieldMapper under its short name: a = map. */
public interface ResponseFieldMapper2<T> extends ResponseFieldMapper<T> {
    T a(ResponseReader2 reader);

    @Override
    default T map(ResponseReader reader) {
        return a((ResponseReader2) reader);
    }

    @Override
    default T a(ResponseReader reader) {
        return a((ResponseReader2) reader);
    }

    @Override
    default T read(ResponseReader reader) {
        return a((ResponseReader2) reader);
    }
}
