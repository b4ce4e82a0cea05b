package unnamed;

/** Utils2.checkNotNull under the name some generated classes use. */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T value, String message) {
        return Utils2.checkNotNull(value, message);
    }
}
