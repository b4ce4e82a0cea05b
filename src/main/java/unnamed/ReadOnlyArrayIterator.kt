/*
 * Iterates the ring buffer from index up to end, exclusive, mapping each position through
 * wrapIndex; next returns null past the end instead of throwing.
 */
package unnamed

internal class ReadOnlyArrayIterator(private var index: Int, private val end: Int, private val source: RingBuffer) : Iterator<Any?> {
    override fun hasNext(): Boolean = index < end

    override fun next(): Any? {
        if(hasNext()) {
            return source.buffer[source.wrapIndex( index++)]
        }
        return null
    }
}
