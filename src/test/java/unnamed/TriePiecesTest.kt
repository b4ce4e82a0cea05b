/*
 * Checks the hash trie map's builder against a HashMap fed the same random puts and removes, then
 * checks its entry and key views, their iterators and the map it builds. Fixed seeds keep each
 * run's sequence the same, and null keys, null values and colliding strings are mixed in.
 */
package unnamed

import java.util.AbstractMap.SimpleEntry
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The hash trie map's builder, its built map and their entry and key views, against a HashMap. */
class TriePiecesTest {
    // "Aa", "BB", "AaAa", ... share hash codes, so they end in collision nodes.
    private val keys: List<Any?> = listOf("Aa", "BB", "AaAa", "AaBB", "BBAa", "BBBB", null) + (0 until 300)

    /**
     * Runs 2000 steps, each a remove about one time in four and otherwise a put. Every return
     * value, the previous value or null, must match the HashMap's.
     */
    private fun fill(builder: TrieMapBuilder<Any?, Int?>, expected: HashMap<Any?, Int?>, random: Random) {
        repeat(2000) { step ->
            val key = keys[random.nextInt(keys.size)]
            // Steps 0, 50, 100 and so on store null, so an entry holding null must stay distinct
            // from a missing key.
            val value = if (step % 50 == 0) null else step
            if (random.nextInt(4) == 0) {
                assertEquals(expected.remove(key), builder.remove(key))
            } else {
                assertEquals(expected.put(key, value), builder.put(key, value))
            }
        }
    }

    @Test
    fun builderViewsMatchAHashMap() {
        val builder = TrieMapBuilder<Any?, Int?>()
        val expected = HashMap<Any?, Int?>()
        fill(builder, expected, Random(1))
        assertEquals(expected.size, builder.size)
        assertEquals(expected.entries, builder.entries.toSet())
        assertEquals(expected.keys, builder.keys.toSet())
        val (key, value) = expected.entries.first { it.value != null }
        assertTrue(builder.entries.contains(SimpleEntry(key, value)))
        // An entry is removed only when both key and value match; -1 never occurs as a value here.
        assertFalse(builder.entries.remove(SimpleEntry(key, -1)))
        assertTrue(builder.entries.remove(SimpleEntry(key, value)))
        assertFalse(builder.containsKey(key))
        assertEquals(expected.containsKey("Aa"), builder.keys.remove("Aa"))
        expected.remove(key)
        expected.remove("Aa")
        assertEquals(expected, HashMap(builder))
    }

    @Test
    fun iteratorsRemoveAndSetThroughTheBuilder() {
        val builder = TrieMapBuilder<Any?, Int?>()
        val expected = HashMap<Any?, Int?>()
        fill(builder, expected, Random(2))
        val size = builder.size
        val entries = builder.entries.iterator()
        var seen = 0
        while (entries.hasNext()) {
            val entry = entries.next()
            seen++
            if (entry.key.hashCode() % 3 == 0) {
                entries.remove()
                expected.remove(entry.key)
            } else {
                entry.setValue(-seen)
                expected[entry.key] = -seen
            }
        }
        // Removing behind the iterator neither skips nor repeats an entry.
        assertEquals(size, seen)
        val keys = builder.keys.iterator()
        while (keys.hasNext()) {
            val key = keys.next()
            if (key is String) {
                keys.remove()
                expected.remove(key)
            }
        }
        assertEquals(expected, HashMap(builder))
        assertEquals(expected.size, builder.size)
    }

    @Test
    fun builtMapKeepsItsEntriesWhileTheBuilderChanges() {
        val builder = TrieMapBuilder<Any?, Int?>()
        val expected = HashMap<Any?, Int?>()
        fill(builder, expected, Random(3))
        val map = builder.build()
        // The builder keeps changing against a copy, so expected still holds the contents at build
        // time.
        fill(builder, HashMap(expected), Random(4))
        builder.clear()
        assertEquals(expected.size, map.size)
        assertEquals(expected.entries, map.entries.toSet())
        assertEquals(expected.keys, map.keys.toSet())
        expected.forEach { (key, value) ->
            assertEquals(value, map[key])
            assertTrue(map.entries.contains(SimpleEntry(key, value)))
        }
        // Keys are only the strings, null and 0 to 299, so -1 is absent.
        assertFalse(map.containsKey(-1))
    }
}
