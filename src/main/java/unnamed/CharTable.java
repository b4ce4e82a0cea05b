package unnamed;

/**
 * The hex digits, lower case, in value order.
 */
public final class CharTable {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();

    private CharTable() {
    }
}
