package unnamed;

import java.util.Map;

/** MapBuilder under its short name: m = of. */
public final class m3 {
    private m3() {
    }

    public static Map<String, Object> m(int size, Object... keysAndValues) {
        return MapBuilder.of(size, keysAndValues);
    }
}
