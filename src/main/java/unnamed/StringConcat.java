package unnamed;

/** String joining under the name TransitionValues uses: a builder holding both strings, to append to. */
public final class StringConcat {
    private StringConcat() {
    }

    public static StringBuilder concatToBuilder(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
