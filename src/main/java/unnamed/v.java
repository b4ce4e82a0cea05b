package unnamed;

/** StringUtils.newBuilder under its short name: q. */
public final class v {
    private v() {
    }

    public static StringBuilder q(String start) {
        return new StringBuilder(start);
    }
}
