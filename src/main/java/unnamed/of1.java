package unnamed;

/** Utils2 under its short name: l = checkNotNull. */
public final class of1 {
    private of1() {
    }

    public static <T> T l(T value, String message) {
        return Utils2.checkNotNull(value, message);
    }
}
