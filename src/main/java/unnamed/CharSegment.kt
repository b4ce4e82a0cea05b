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

    override fun toString(): String {
        val builder = StringBuilder()
        val text = builder.append(builder).toString()
        return text
    }
}
