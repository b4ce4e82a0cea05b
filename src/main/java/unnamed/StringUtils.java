package unnamed;

/** The builders the generated toString methods start and end with. */
public final class StringUtils {
    private StringUtils() {
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builder(String start) {
        return new StringBuilder(start);
    }

    /** Runs the task on the Facebook SDK's background executor. */
    public static void runAsync(Runnable task) {
        com.facebook.FacebookSdk.getExecutor().execute(task);
    }

    /** True when the Facebook SDK may not log app events on its own, so no reports are sent. */
    public static boolean isDisabled() {
        return !com.facebook.FacebookSdk.getAutoLogAppEventsEnabled();
    }

    /** Appends value and end and returns the text. */
    public static String concat(StringBuilder builder, Object value, String end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
