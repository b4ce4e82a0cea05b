package unnamed

/**
 * Base of the text segment iterators (WordTextSegmentIterator gives words): holds the text and hands out ranges.
 */
abstract class AbstractTextSegmentIterator {
    /**
     * The text being segmented; set by [initialize].
     */
    protected lateinit var text: String

    private val range = IntArray(2)

    open fun initialize(text: String) {
        this.text = text
    }

    protected fun currentText(): String = text

    /**
     * Range of the segment following index, or null.
     */
    abstract fun following(current: Int): IntArray?

    /**
     * Range of the segment preceding index, or null.
     */
    abstract fun preceding(current: Int): IntArray?

    /**
     * [start, end] in a shared array, or null for a negative or empty range.
     */
    protected fun getRange(start: Int, end: Int): IntArray? {
        if (start < 0 || end < 0 || start == end) return null
        range[0] = start
        range[1] = end
        return range
    }
}
