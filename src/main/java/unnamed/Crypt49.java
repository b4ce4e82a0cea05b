package unnamed;

/** StringUtils.newBuilder under the name RideFragment uses. */
public final class Crypt49 {
    private Crypt49() {
    }

    public static StringBuilder generate(String start) {
        return new StringBuilder(start);
    }
}
