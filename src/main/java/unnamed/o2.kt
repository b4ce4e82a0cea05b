package unnamed

/**
 * Base of the text segment iterators (u2 gives words): holds the text and hands out ranges.
 */
abstract class o2 {
    /**
     * The text being segmented; set by [e].
     */
    protected lateinit var a: String

    private val range = IntArray(2)

    open fun e(text: String) {
        a = text
    }

    protected fun d(): String = a

    /**
     * Range of the segment following index, or null.
     */
    abstract fun a(current: Int): IntArray?

    /**
     * Range of the segment preceding index, or null.
     */
    abstract fun b(current: Int): IntArray?

    /**
     * [start, end] in a shared array, or null for a negative or empty range.
     */
    protected fun c(start: Int, end: Int): IntArray? {
        if (start < 0 || end < 0 || start == end) return null
        range[0] = start
        range[1] = end
        return range
    }
}
