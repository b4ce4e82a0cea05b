package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/** MapBuilder under the name OrderSetNoteMutation uses; copyToList for App.kt. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Map<String, Object> mapOf(int size, Object... keysAndValues) {
        return MapBuilder.of(size, keysAndValues);
    }

    /** The first item, or null when there is none. */
    public static <T> T firstOrNull(List<? extends T> items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** The size of a collection, or the fallback for any other iterable. */
    public static int collectionSizeOrDefault(Iterable<?> items, int fallback) {
        return items instanceof Collection ? ((Collection<?>) items).size() : fallback;
    }

    public static <T> List<T> copyToList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }
}
