package unnamed;

import java.util.Map;

/** MapBuilder under the name OrderSetNoteMutation uses. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static Map<String, Object> mapOf(int size, Object... keysAndValues) {
        return MapBuilder.of(size, keysAndValues);
    }
}
