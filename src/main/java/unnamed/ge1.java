package unnamed;

/** An optional input value under its short name: a = value, b = defined (set, possibly to null). */
public final class ge1<V> {
    public final V a;
    public final boolean b;

    public ge1(V value, boolean defined) {
        this.a = value;
        this.b = defined;
    }

    /** Left out of the variables. */
    public static <V> ge1<V> a() {
        return new ge1<>(null, false);
    }

    /** Sent, as null when value is null. */
    public static <V> ge1<V> b(V value) {
        return new ge1<>(value, true);
    }
}
