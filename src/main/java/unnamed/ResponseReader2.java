package unnamed;

/** ResponseReader under its short name: a = list entry reader, b = list reader, c = object reader. */
public interface ResponseReader2 extends ResponseReader {

    interface a extends ResponseReader.ListItemReader {
    }

    @FunctionalInterface
    interface b<T> extends ResponseReader.ListReader<T> {
        T a(a item);

        @Override
        default T read(ResponseReader.ListItemReader item) {
            return a((a) item);
        }
    }

    @FunctionalInterface
    interface c<T> extends ResponseReader.ObjectReader<T> {
        T a(ResponseReader2 reader);

        @Override
        default T read(ResponseReader reader) {
            return a((ResponseReader2) reader);
        }
    }
}
