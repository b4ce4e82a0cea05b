/*
 * Each of the three starters returns a new StringBuilder holding the start text, and each of the
 * two finishers appends value and end through StringUtils.concat and returns the text, so
 * start("id=") then finish(builder, 7, ")") gives "id=7)".
 */
package unnamed;

/** StringUtils under the names some generated classes use. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static String finish(StringBuilder builder, Object value, String end) {
        return StringUtils.concat(builder, value, end);
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return StringUtils.concat(builder, value, end);
    }
}
