package unnamed;

/** StringUtils under the names some generated classes use. */
public final class TextUtil {
    private TextUtil() {
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String appendAndFinish(StringBuilder builder, Object value, String end) {
        return StringUtils.concat(builder, value, end);
    }
}
