package unnamed;

/**
 * Maps long keys to values. The keys in mKeys stay sorted ascending in the first mSize slots,
 * with each value in mValues at the same index. mGarbage means removed markers may be present.
 */
public final class LongSparseMap<E> implements Cloneable {
    // Marks a slot whose entry has been removed; skipped and compacted by gc().
    public static final Object DELETED = new Object();
    public long[]  mKeys;
    public Object[] mValues;
    public int     mSize;
    public boolean mGarbage = false;

    public LongSparseMap() {
        int capacity = ContainerHelpers.idealLongArraySize(10);
        this.mKeys = new long[capacity];
        this.mValues = new Object[capacity];
    }

    @Override
    public final LongSparseMap<E> clone() {
        LongSparseMap<E> clone = null;
        try {
            clone = (LongSparseMap<E>) super.clone();
            // The arrays are copied so changes to one map do not move entries in the other. The
            // values themselves are shared.
            clone.mKeys = this.mKeys.clone();
            clone.mValues = this.mValues.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    public final E get(long key, E valueIfKeyNotFound) {
        int i = ContainerHelpers.binarySearch(mKeys, mSize, key); // binary search

        // A key whose slot holds the removed marker counts as absent.
        if (i < 0 || mValues[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) mValues[i];
        }
    }

    public final void append(long key, E value) {
        // Keys not above the last key go through put() so order is kept. Larger keys are appended.
        if (mSize != 0 && key <= mKeys[mSize - 1]) {
            put(key, value);
            return;
        }

        if (mGarbage && mSize >= mKeys.length) {
            gc();
        }

        if (mSize >= mKeys.length) {
            int n = ContainerHelpers.idealLongArraySize(mSize + 1);

            long[] nkeys = new long[n];
            Object[] nvalues = new Object[n];

            System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
            System.arraycopy(mValues, 0, nvalues, 0, mValues.length);

            mKeys = nkeys;
            mValues = nvalues;
        }

        mKeys[mSize] = key;
        mValues[mSize] = value;
        mSize++;
    }

    public final void clear() {
        int n = mSize;
        Object[] values = this.mValues;

        for (int i = 0; i < n; i++) {
            // Keys stay in place because mSize = 0 hides them. Values are cleared so they are no
            // longer referenced.
            values[i] = null;
        }

        mSize = 0;
        mGarbage = false;
    }

    public final int size() {
        if (mGarbage) {
            gc();
        }

        return mSize;
    }

    public final E valueAt(int index) {
        if (mGarbage) {
            gc();
        }

        return (E) mValues[index];
    }

    /**
     * For example, keys [1,2,3] with values [A, DELETED, C] become keys [1,3] with values [A, C],
     * and mSize = 2.
     */
    public final void gc() {
        int n = mSize;
        int o = 0;
        long[] keys = this.mKeys;
        Object[] values = this.mValues;

        for (int i = 0; i < n; i++) {
            Object val = values[i];

            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }

                o++;
            }
        }

        mGarbage = false;
        mSize = o;
    }

    public final void put(long key, E value) {
        int i = ContainerHelpers.binarySearch(mKeys, mSize, key);

        if (i >= 0) {
            mValues[i] = value;
        } else {
            // A negative search result is the complement of the insertion point.
            i = ~i;

            // A removed slot at the insertion point is reused without shifting, because the key
            // still fits between its neighbours.
            if (i < mSize && mValues[i] == DELETED) {
                mKeys[i] = key;
                mValues[i] = value;
                return;
            }

            if (mGarbage && mSize >= mKeys.length) {
                gc();

                // Search again because indices may have changed.
                i = ~ContainerHelpers.binarySearch(mKeys, mSize, key);
            }

            if (mSize >= mKeys.length) {
                int n = ContainerHelpers.idealLongArraySize(mSize + 1);

                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];

                System.arraycopy(mKeys, 0, nkeys, 0, mKeys.length);
                System.arraycopy(mValues, 0, nvalues, 0, mValues.length);

                mKeys = nkeys;
                mValues = nvalues;
            }

            if (mSize - i != 0) {
                System.arraycopy(mKeys, i, mKeys, i + 1, mSize - i);
                System.arraycopy(mValues, i, mValues, i + 1, mSize - i);
            }

            mKeys[i] = key;
            mValues[i] = value;
            mSize++;
        }
    }

    @Override
    public final String toString() {
        if (size() <= 0) {
            return "{}";
        }

        StringBuilder buffer = new StringBuilder(mSize * 28);
        buffer.append('{');

        for (int i = 0; i < mSize; i++) {
            if (i > 0) {
                buffer.append(", ");
            }

            if (mGarbage) {
                gc();
            }
            long key = mKeys[i];
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);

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
