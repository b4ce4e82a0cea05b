/*
 * Byte array builder that starts from an existing array and counts all of its bytes as filled.
 */
package unnamed

class GrowableByteArray(
    bufferWithData : ByteArray
): ArrayBuilder<ByteArray>() {
    private var buffer: ByteArray = bufferWithData
    private var size: Int = bufferWithData.size

    init {
        // Example: with 3-byte input, the capacity is doubled to 6, which is below 10, so it
        // becomes 10; the size stays 3.
        ensureCapacity(10)
    }

    override fun ensureCapacity(newSize: Int) {
        if (buffer.size < newSize) {
            val oldCapacity = buffer.size
            var newCapacity = oldCapacity * 2
            if (newSize > newCapacity) newCapacity = newSize
            // copyOf pads the new slots with zeros, and toByteArray cuts the result back to size.
            buffer = buffer.copyOf(newCapacity)
        }
    }

    override fun toByteArray(): ByteArray {
        return buffer.copyOf(size)
    }

    override fun getSize(): Int {
        return size
    }
}
