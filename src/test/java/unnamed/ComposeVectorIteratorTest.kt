/*
 * Checks VectorIterator over a small persistent vector. The root holds two full 32-slot leaves
 * with the values 0 to 63, and a six-slot tail holds 64 to 69, so element i equals i. The iterator
 * must walk forward and back across the boundary between leaves and tail, start from an index in
 * the middle, and throw past the end.
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The persistent vector's iterator: trie leaves first, then the tail. */
class ComposeVectorIteratorTest {
    // 70 elements: two full leaves of 32 under the root (shift 5), and a tail of 6.
    private val leaves = arrayOf<Any?>(Array<Any?>(32) { it }, Array<Any?>(32) { 32 + it })
    private val tail = Array(6) { 64 + it }

    @Test
    fun walksForwardThenBack() {
        val iterator = VectorIterator(leaves, tail, 0, 70, 5)
        val forward = generateSequence { if (iterator.hasNext()) iterator.next() else null }.toList()
        assertEquals((0 until 70).toList(), forward)
        assertFalse(iterator.hasNext())
        val backward = generateSequence { if (iterator.hasPrevious()) iterator.previous() else null }.toList()
        assertEquals((69 downTo 0).toList(), backward)
    }

    @Test
    fun startsInTheMiddle() {
        // Starting at index 63, next returns the last leaf value and then 64 from the tail. Each
        // previous then steps back over the values just returned.
        val iterator = VectorIterator(leaves, tail, 63, 70, 5)
        assertEquals(63, iterator.next())
        assertEquals(64, iterator.next())
        assertEquals(64, iterator.previous())
        assertEquals(63, iterator.previous())
        assertEquals(62, iterator.previous())
    }

    @Test(expected = NoSuchElementException::class)
    fun nextPastTheEndThrows() {
        VectorIterator(leaves, tail, 70, 70, 5).next()
    }
}
