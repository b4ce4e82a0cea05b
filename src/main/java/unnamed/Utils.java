package unnamed;


/** Apollo's Utils as the generated classes call it: null checks. */
public final class Utils<T> {
    private Utils() {
    }

    public static <T> T checkNotNull(T value, String message) {
        return Utils2.checkNotNull(value, message);
    }
}
