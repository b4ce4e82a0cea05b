package unnamed

class CharSegment(
    var buffer: CharArray,
    var start: Int,
    var end: Int,
) {
    @JvmField
    var length: Int = buffer.size

    /**
     * A buffer of size 10 with start 2 and end 5 gives 10 - 3 = 7.
     */
    fun getLength() = length - (end - start)

    /** The text around the gap: the characters before start and those from end on. */
    override fun toString(): String {
        val builder = StringBuilder()
        val text = builder.append(buffer, 0, start).append(buffer, end, length - end).toString()
        return text
    }
}
