/*
 * Walks a snapshot-state map with EntryIterator over a copied entry list. It checks that setValue
 * writes through to the map and that remove deletes the current key, and a second remove after one
 * next must throw.
 */
package unnamed

import androidx.compose.runtime.mutableStateMapOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** Entries of a snapshot state map, written and removed through the iterator. */
class ComposeStateMapTest {
    @Test
    fun entriesWriteAndRemoveThroughTheMap() {
        val map = mutableStateMapOf("a" to 1, "b" to 2, "c" to 3)
        val iterator = EntryIterator(map, map.entries.toList().iterator())
        while (iterator.hasNext()) {
            val entry = iterator.next()
            // entry.value is read before setValue runs, so the check for "a" expects setValue(10)
            // to return the old value 1.
            if (entry.key == "b") iterator.remove() else assertEquals(entry.value, entry.setValue(entry.value * 10))
        }
        assertEquals(mapOf("a" to 10, "c" to 30), map.toMap())
        assertFalse(iterator.hasNext())
    }

    @Test(expected = IllegalStateException::class)
    fun removeTwiceThrows() {
        val map = mutableStateMapOf("a" to 1)
        val iterator = EntryIterator(map, map.entries.toList().iterator())
        iterator.next()
        iterator.remove()
        iterator.remove()
    }
}
