package unnamed;

import java.util.Arrays;

/** A table of int entries, each starting at the given value. */
public final class LookupTable {
    public final int[] entries;

    public LookupTable(int size, int initial) {
        entries = new int[size];
        Arrays.fill(entries, initial);
    }
}
