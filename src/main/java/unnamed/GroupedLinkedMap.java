/*
 * Pools values in groups per key, kept in a circular doubly linked list around a sentinel head.
 * get moves a key's group to the front and pops one value, put adds new keys at the back, and
 * removeEldest drains from the back. When an entry is found, the caller's key is recycled and the
 * stored key is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public final class GroupedLinkedMap<K extends PoolableKey, V> {

    public final LinkedEntry<K, V> head = new LinkedEntry<>(null);

    public final HashMap<K, LinkedEntry<K, V>> keyToEntry = new HashMap<>();

    public final V get(K key) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            // A miss still maps a new empty entry, so get returns null but the key stays at the
            // front.
            entry = new LinkedEntry<>(key);
            keyToEntry.put(key, entry);
        } else {
            key.recycle();
        }

        // Unlinking a fresh entry does nothing harmful, because its prev and next point to itself.
        removeEntry(entry);
        // Link the entry right after the head (most recently used position)
        entry.prev = head;
        entry.next = head.next;

        entry.next.prev = entry;
        entry.prev.next = entry;

        return entry.pop();
    }

    public final void put(K key, V value) {
        LinkedEntry<K, V> entry = keyToEntry.get(key);
        if (entry == null) {
            entry = new LinkedEntry<>(key);
            removeEntry(entry);
            // Link the entry right before the head (least recently used position)
            entry.prev = head.prev;
            entry.next = head;

            entry.next.prev = entry;
            entry.prev.next = entry;
            keyToEntry.put(key, entry);
        } else {
            // An existing entry keeps its place; put does not move it.
            key.recycle();
        }

        if (entry.values == null) {
            entry.values = new ArrayList<>();
        }
        entry.values.add(value);
    }

    public final V removeEldest() {
        // removeEntry leaves the entry's own prev intact, so the loop can step past an entry it
        // just unlinked. Because LinkedEntry does not override equals, the stop test is identity
        // with head.
        for (LinkedEntry<K, V> entry = head.prev; !entry.equals(head); entry = entry.prev) {
            V value = entry.pop();
            if (value != null) {
                return value;
            }
            // An entry found empty is unlinked, unmapped and has its key recycled before the walk
            // goes on.
            removeEntry(entry);
            keyToEntry.remove(entry.key);
            ((PoolableKey) entry.key).recycle();
        }

        return null;
    }

    public static <K, V> void removeEntry(LinkedEntry<K, V> entry) {
        entry.prev.next = entry.next;
        entry.next.prev = entry.prev;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GroupedLinkedMap( ");
        boolean hadAtLeastOneItem = false;
        for (LinkedEntry<K, V> entry = head.next; !entry.equals(head); entry = entry.next) {
            hadAtLeastOneItem = true;
            sb.append('{').append(entry.key).append(':').append(entry.values != null ? entry.values.size() : 0).append("}, ");
        }
        if (hadAtLeastOneItem) {
            // Drops the trailing comma and space, giving for example GroupedLinkedMap( {a:2},
            // {b:0} ).
            sb.delete(sb.length() - 2, sb.length());
        }
        return sb.append(" )").toString();
    }

    public static final class LinkedEntry<K, V> {

        public final K key;

        /**
         * A new entry forms a one-element cycle, which is how the head represents an empty map.
         */
        public LinkedEntry<K, V> prev = this;
        public LinkedEntry<K, V> next = this;

        public ArrayList<V> values;

        public LinkedEntry() {
            this(null);
        }

        public LinkedEntry(K key) {
            this.key = key;
        }

        /**
         * Takes values from the end, so a group returns them last in, first out.
         */
        public final V pop() {
            final int valueSize = values != null ? values.size() : 0;
            return valueSize > 0 ? values.remove(valueSize - 1) : null;
        }
    }
}
