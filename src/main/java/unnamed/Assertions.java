package unnamed;

/** Utils2.checkNotNull under the name some generated classes use. */
public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T value, String message) {
        return Utils2.checkNotNull(value, message);
    }
}
