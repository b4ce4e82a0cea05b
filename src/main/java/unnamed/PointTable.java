/*
 * Holds a flat table of precomputed binary-curve points, each stored as 18 longs: nine for x, then
 * nine for y. t2 reads one entry directly by index, while s2 reads every entry and keeps only the
 * requested one by masking. Both build the point with the curve's default z coordinates.
 */
package unnamed;

public final class PointTable extends ECCurve {
    public final BinaryCurve curve;
    public final int size;
    public final long[] table;

    public PointTable(BinaryCurve curve, int size, long[] table) {
        this.curve = curve;
        this.size = size;
        this.table = table;
    }

    @Override
    public final CurvePoint t2(int index) {
        long[] xs = new long[9];
        long[] ys = new long[9];
        int position = index;
        // For example, entry 2 starts at 2 * 18 = 36, so x is read from 36..44 and y from 45..53.
        int offset = position * 9 * 2;
        for (int i = 0; i < 9; i++) {
            long[] entries = this.table;
            xs[i] = entries[offset + i];
            ys[i] = entries[offset + 9 + i];
        }
        return createPoint(xs, ys);
    }

    public final CurvePoint createPoint(long[] xs, long[] ys) {
        return new CurvePoint2(this.curve, new FieldElementLong(xs), new FieldElementLong(ys), BinaryCurve.DEFAULT_ZS);
    }

    @Override
    public final CurvePoint s2(int index) {
        long[] xs = new long[9];
        long[] ys = new long[9];
        int position = index;
        int offset = 0;
        for (int i = 0; i < this.size; i++) {
            int diff = position ^ i;
            // constant-time selection: all ones when i == index, otherwise zero
            long mask = (diff - 1) >> 31;
            for (int j = 0; j < 9; j++) {
                long x = xs[j];
                long[] entries = this.table;
                xs[j] = x ^ (entries[offset + 0 + j] & mask);
                ys[j] = ys[j] ^ (entries[offset + 9 + j] & mask);
            }
            // offset advances one full entry for each i, whether or not that entry matched.
            offset += 18;
        }
        return createPoint(xs, ys);
    }

    @Override
    public final int x1() {
        return this.size;
    }
}
