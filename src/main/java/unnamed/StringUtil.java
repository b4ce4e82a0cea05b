package unnamed;

/** String concatenation helper of the crypto pieces. */
public final class StringUtil {
    private StringUtil() {
    }

    public static String concat(String prefix, int value) {
        return prefix + value;
    }
}
