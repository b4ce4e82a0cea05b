/*
 * Growable boolean storage: the counted size stays at the initial array's length, while data may
 * grow longer.
 */
package unnamed

class BooleanBuffer(bufferWithData: BooleanArray) : ArrayBuilder<BooleanArray>() {
    var data: BooleanArray = bufferWithData
    private var size: Int = bufferWithData.size

    override fun ensureCapacity(requiredCapacity: Int) {
        val current = this.data
        if (current.size < requiredCapacity) {
            // Grows by doubling, or straight to requiredCapacity when doubling falls short: a
            // length of 3 needing 10 becomes 10.
            var newSize = current.size * 2
            if (newSize < requiredCapacity) {
                newSize = requiredCapacity
            }
            this.data = current.copyOf(newSize)
        }
    }

    /**
     * Pads data to at least 10 slots. toArray still copies only the first size entries.
     */
    init {
        ensureCapacity(10)
    }

    override fun size(): Int {
        return this.size
    }

    override fun toArray(): BooleanArray {
        val current = this.data
        val size = this.size
        val result = current.copyOf(size)
        return result
    }
}
