package unnamed;

import java.util.Map;

/** MapBuilder under the name some generated classes use. */
public final class MapUtil {
    private MapUtil() {
    }

    public static Map<String, Object> unmodifiableMapOf(int size, Object... keysAndValues) {
        return MapBuilder.of(size, keysAndValues);
    }
}
