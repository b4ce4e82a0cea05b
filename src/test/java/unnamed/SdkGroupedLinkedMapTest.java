/*
 * Tests GroupedLinkedMap with SizeKey, a key whose equality and hash are its size and whose
 * recycle call records "key" plus the size in the shared recycled list, so the test sees every key
 * the map hands back. The first test traces grouping of equal keys, recency after a read, eviction
 * order and recycling. The second test shows that get removes the value it returns.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class SdkGroupedLinkedMapTest {
    /**
     * The list is static and shared, so the first test clears it before use; the second test
     * neither clears nor reads it.
     */
    static final List<String> recycled = new ArrayList<>();

    static final class SizeKey implements PoolableKey {
        final int size;

        SizeKey(int size) {
            this.size = size;
        }

        @Override
        public void recycle() {
            recycled.add("key" + size);
        }

        @Override
        public boolean equals(Object o) {
            // Equality on size alone lets a fresh SizeKey(2) find the group created by an earlier
            // SizeKey(2).
            return o instanceof SizeKey && ((SizeKey) o).size == size;
        }

        @Override
        public int hashCode() {
            return size;
        }

        @Override
        public String toString() {
            return "key" + size;
        }
    }

    @Test
    public void evictsFromTheGroupReadLeastRecently() {
        recycled.clear();
        GroupedLinkedMap<SizeKey, String> map = new GroupedLinkedMap<>();
        map.put(new SizeKey(1), "a1");
        map.put(new SizeKey(2), "b1");
        map.put(new SizeKey(2), "b2");
        // the duplicate key of the second put is handed back
        assertEquals(List.of("key2"), recycled);
        // reading group 1 makes group 2 the eldest; a group gives its last value first
        assertEquals("a1", map.get(new SizeKey(1)));
        // Each group is shown with its key and its count of values, from the most recently read
        // group to the eldest; group 1 shows 0 because get took its only value.
        assertEquals("GroupedLinkedMap( {key1:0}, {key2:2} )", map.toString());
        // Within group 2 the values come out in reverse order of their puts: b2, then b1.
        assertEquals("b2", map.removeEldest());
        assertEquals("b1", map.removeEldest());
        // group 2 is now empty: it is dropped and its key recycled, then group 1 (empty too)
        assertNull(map.removeEldest());
        // The first two entries come from the duplicate put and from the key passed to get, which
        // found an existing group; the last two come from dropping the emptied groups.
        assertEquals(List.of("key2", "key1", "key2", "key1"), recycled);
        assertEquals("GroupedLinkedMap(  )", map.toString());
    }

    @Test
    public void getReturnsPooledValueOfItsGroup() {
        GroupedLinkedMap<SizeKey, String> map = new GroupedLinkedMap<>();
        map.put(new SizeKey(3), "c");
        assertSame("c", map.get(new SizeKey(3)));
        // The first get took the only pooled value, so the group is empty and a second get returns
        // null.
        assertNull(map.get(new SizeKey(3)));
    }
}
