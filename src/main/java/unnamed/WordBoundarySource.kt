package unnamed

/**
 * A laid-out text that knows the word around an offset, as a packed range (see [TextRange]).
 */
interface WordBoundarySource {
    fun getWordBoundary(offset: Int): TextRange
}
