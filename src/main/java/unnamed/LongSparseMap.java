package unnamed;

/**
 * Maps long keys to values. The keys in d stay sorted ascending in the first x slots, with each
 * value in q at the same index. c means removed markers may be present.
 */
public final class LongSparseMap<E> implements Cloneable {
    // Marks a slot whose entry has been removed; skipped and compacted by e().
    public static final Object y = new Object();
    public long[]  d;
    public Object[] q;
    public int     x;
    public boolean c = false;

    public LongSparseMap() {
        int capacity = ContainerHelpers.idealLongArraySize(10);
        this.d = new long[capacity];
        this.q = new Object[capacity];
    }

    @Override
    public final LongSparseMap<E> clone() {
        LongSparseMap<E> clone = null;
        try {
            clone = (LongSparseMap<E>) super.clone();
            // The arrays are copied so changes to one map do not move entries in the other. The
            // values themselves are shared.
            clone.d = this.d.clone();
            clone.q = this.q.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    public final E f(long key, E valueIfKeyNotFound) {
        int i = ContainerHelpers.binarySearch(d, x, key); // binary search

        // A key whose slot holds the removed marker counts as absent.
        if (i < 0 || q[i] == y) {
            return valueIfKeyNotFound;
        } else {
            return (E) q[i];
        }
    }

    public final void a(long key, E value) {
        // Keys not above the last key go through g() so order is kept. Larger keys are appended.
        if (x != 0 && key <= d[x - 1]) {
            g(key, value);
            return;
        }

        if (c && x >= d.length) {
            e();
        }

        if (x >= d.length) {
            int n = ContainerHelpers.idealLongArraySize(x + 1);

            long[] nkeys = new long[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(d, 0, nkeys, 0, d.length);
            System.arraycopy(q, 0, nvalues, 0, q.length);

            d = nkeys;
            q = nvalues;
        }

        d[x] = key;
        q[x] = value;
        x++;
    }

    public final void c() {
        int n = x;
        Object[] values = this.q;

        for (int i = 0; i < n; i++) {
            // Keys stay in place because x = 0 hides them. Values are cleared so they are no
            // longer referenced.
            values[i] = null;
        }

        x = 0;
        c = false;
    }

    public final int h() {
        if (c) {
            e();
        }

        return x;
    }

    public final E i(int index) {
        if (c) {
            e();
        }

        return (E) q[index];
    }

    /**
     * For example, keys [1,2,3] with values [A, y, C] become keys [1,3] with values [A, C], and x
     * = 2.
     */
    public final void e() {
        int n = x;
        int o = 0;
        long[] keys = this.d;
        Object[] values = this.q;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != y) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        c = false;
        x = o;
    }

    public final void g(long key, E value) {
        int i = ContainerHelpers.binarySearch(d, x, key);

        if (i >= 0) {
            q[i] = value;
        } else {
            // A negative search result is the complement of the insertion point.
            i = ~i;

            // A removed slot at the insertion point is reused without shifting, because the key
            // still fits between its neighbours.
            if (i < x && q[i] == y) {
                d[i] = key;
                q[i] = value;
                return;
            }

            if (c && x >= d.length) {
                e();

                // Search again because indices may have changed.
                i = ~ContainerHelpers.binarySearch(d, x, key);
            }

            if (x >= d.length) {
                int n = ContainerHelpers.idealLongArraySize(x + 1);

                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(d, 0, nkeys, 0, d.length);
                System.arraycopy(q, 0, nvalues, 0, q.length);

                d = nkeys;
                q = nvalues;
            }

            if (x - i != 0) {
                System.arraycopy(d, i, d, i + 1, x - i);
                System.arraycopy(q, i, q, i + 1, x - i);
            }

            d[i] = key;
            q[i] = value;
            x++;
        }
    }

    @Override
    public final String toString() {
        if (h() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(x * 28);
        buffer.append('{');

        for (int i = 0; i < x; i++) {
            if (i > 0) {
                buffer.append(", ");
            }

            if (c) {
                e();
            }
            long key = d[i];
            buffer.append(key);
            buffer.append('=');
            Object value = i(i);

            // Prints a placeholder when the map holds itself, so toString does not recurse
            // forever.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }

        buffer.append('}');

        return buffer.toString();
    }
}
