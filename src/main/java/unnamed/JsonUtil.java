package unnamed;

/**
 * Settings of the json-smart writers. MODE is read by ReflectiveJsonWriter for each key and used for
 * nothing; no file gives it a value other than 0.
 */
public final class JsonUtil {
    public static final int MODE = 0;

    private JsonUtil() {
    }
}
