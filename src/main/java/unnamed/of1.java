package unnamed;

/** Utils2 under its short name: l = checkNotNull; c packs a text range. */
public final class of1 {
    private of1() {
    }

    public static <T> T l(T value, String message) {
        return Utils2.checkNotNull(value, message);
    }

    /** The packed TextRange from start to end (start in the high 32 bits). */
    public static long c(int start, int end) {
        return RangePacking.pack(start, end);
    }
}
