/*
 * Builds read-only string-keyed maps from alternating key and value arguments, in the order the
 * arguments are given.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Read-only argument maps of the generated field lists: of(size, key1, value1, key2, value2, ...). */
public final class MapBuilder {
    private MapBuilder() {
    }

    public static Map<String, Object> of(int size, Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>(size);
        // size only sets the initial capacity. Pairs are taken two at a time, so a trailing key
        // without a value is ignored, and a repeated key keeps its first position but takes its
        // last value.
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return Collections.unmodifiableMap(map);
    }

    /**
     * Both unmodifiableOf and mapOf pass straight to of.
     */
    public static Map<String, Object> unmodifiableOf(int size, Object... keysAndValues) {
        return of(size, keysAndValues);
    }

    public static Map<String, Object> mapOf(int size, Object... keysAndValues) {
        return of(size, keysAndValues);
    }
}
