package unnamed;

/**
 * The mapper side of a nested read (CacheLoadStep): a delegate holds the reader of one nested object,
 * which maps the child reader standing on it to its result.
 */
public final class ResourceLoader {
    private ResourceLoader() {
    }

    /** What the reader of a nested object gives back. */
    public static final class Result {
        public final Object value;

        public Result(Object value) {
            this.value = value;
        }
    }

    /** Maps the child reader of a nested object to its result. */
    @FunctionalInterface
    public interface ObjectReader {
        Result read(RealResponseReader<?> reader);
    }

    public static final class Factory {
        private Factory() {
        }

        /** Holds the reader of one nested object. */
        public static final class Delegate {
            public final ObjectReader objectReader;

            public Delegate(ObjectReader objectReader) {
                this.objectReader = objectReader;
            }
        }
    }
}
