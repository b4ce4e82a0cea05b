/*
 * Wraps a char array as a growable builder whose size starts at the full length of the given
 * array, so its existing contents count as data.
 */
package unnamed

class CharArrayBuilder(bufferWithData: CharArray) : ArrayBuilder<CharArray>() {

    var buffer: CharArray
    private var size: Int

    /** The count of chars read so far, where the next one goes. */
    var position: Int
        get() = size
        set(value) {
            size = value
        }

    init {
        buffer = bufferWithData
        size = bufferWithData.size
        ensureCapacity(10)
    }

    override fun build(): CharArray {
        val result = buffer.copyOf(size)
        return result
    }

    override fun ensureCapacity(capacity: Int) {
        if (buffer.size < capacity) {
            // Grows to at least double: a 6-char buffer asked for 10 becomes 12, and a 4-char one
            // becomes 10.
            val newSize = if (capacity < buffer.size * 2) buffer.size * 2 else capacity
            buffer = buffer.copyOf(newSize)
        }
    }

    override fun length(): Int {
        return size
    }
}
