package unnamed;

/** Null checks of the generated classes (Apollo's Utils.checkNotNull); l is the short name. */
public final class Utils2 {
    private Utils2() {
    }

    public static <T> T checkNotNull(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static <T> T l(T value, String message) {
        return checkNotNull(value, message);
    }
}
