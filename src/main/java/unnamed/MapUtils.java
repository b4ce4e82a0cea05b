/*
 * Static aliases that pass their arguments, unchanged, to MapBuilder.of. Here unmodifiableMapOf
 * and mapOf make the same call, so their results never differ.
 */
package unnamed;

import java.util.Map;

/** MapBuilder under the name some generated classes use. */
public final class MapUtils {
    private MapUtils() {
    }

    public static Map<String, Object> unmodifiableMapOf(int size, Object... keysAndValues) {
        return MapBuilder.of(size, keysAndValues);
    }

    public static Map<String, Object> mapOf(int size, Object... keysAndValues) {
        return MapBuilder.of(size, keysAndValues);
    }
}
