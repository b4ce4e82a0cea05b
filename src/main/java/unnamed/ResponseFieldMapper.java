package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Maps the object a reader stands on to a model. Given Apollo's reader (an operation's data), it reads
 * through a RealResponseReader over it. Each generated mapper writes one of map, a and read, and its
 * callers use any of the three: the other two lead to the one the class writes.
 */
public interface ResponseFieldMapper<T> extends com.apollographql.apollo.api.internal.ResponseFieldMapper<T> {
    default T map(ResponseReader reader) {
        return Written.by(this, "a") ? a(reader) : read(reader);
    }

    default T a(ResponseReader reader) {
        return Written.by(this, "map") ? map(reader) : read(reader);
    }

    default T read(ResponseReader reader) {
        if (Written.by(this, "map")) {
            return map(reader);
        }
        if (Written.by(this, "a")) {
            return a(reader);
        }
        throw new UnsupportedOperationException(getClass().getName() + " writes no map");
    }

    @Override
    default T map(com.apollographql.apollo.api.internal.ResponseReader reader) {
        return map((ResponseReader) RealResponseReader.of(reader));
    }

    /** Which of the three names a mapper class writes itself (looked up once per class). */
    final class Written {
        private static final ClassValue<Set<String>> NAMES = new ClassValue<Set<String>>() {
            @Override
            protected Set<String> computeValue(Class<?> type) {
                Set<String> names = new HashSet<>();
                for (String name : new String[] {"map", "a", "read"}) {
                    try {
                        if (!type.getMethod(name, ResponseReader.class).getDeclaringClass().isInterface()) {
                            names.add(name);
                        }
                    } catch (NoSuchMethodException e) {
                        throw new IllegalStateException(e);
                    }
                }
                return names;
            }
        };

        private Written() {
        }

        static boolean by(Object mapper, String name) {
            return NAMES.get(mapper.getClass()).contains(name);
        }
    }
}
