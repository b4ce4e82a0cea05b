package unnamed;

/** Checks that a slot left empty by construction is still empty. */
public final class ObjectChecks {
    private ObjectChecks() {
    }

    public static void checkNull(Object value) {
        if (value != null) {
            throw new IllegalStateException("unexpected value: " + value);
        }
    }
}
