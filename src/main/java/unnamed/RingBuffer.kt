package unnamed

/**
 * A circular buffer: logical index i sits at (startIndex + i) modulo the capacity.
 */
internal class RingBuffer(val buffer: Array<Any?>, private val startIndex: Int) {
    fun wrapIndex(index: Int): Int = (startIndex + index) % buffer.size
}
