package unnamed

import java.text.BreakIterator
import java.util.Locale

/**
 * Splits text into words with a word [BreakIterator].
 * The range lookups work on the text passed to [initialize].
 */
class WordTextSegmentIterator(locale: Locale) : AbstractTextSegmentIterator() {
  /**
   * Word boundaries are tracked by impl, so initialize() must be called before any range lookup.
   */
  private lateinit var impl: BreakIterator

  init {
    impl = BreakIterator.getWordInstance(locale)
  }

  /**
   * Sets the text to segment.
   *
   * @param text The text to segment.
   */
  override fun initialize(text: String) {
    this.text = text
    impl.setText(text)
  }

  /**
   * Returns the start and end offsets of the next word at or after `indexIn`,
   * or null if there is no such word.
   *
   * @param indexIn Search forward for a word starting from this index.
   * @return The range array of the word, or null if none found.
   */
  override fun following(indexIn: Int): IntArray? {
    val text = currentText()
    if (text.length <= 0) return null

    var index = indexIn

    // Invalid start offset
    if (index >= text.length) return null

    // Clamp a negative offset to the start
    if (index < 0) index = 0

    // Loop until we have a word letter and is at a word start index
    while (!isLetterOrDigit(index) && !(isLetterOrDigit(index) && (index == 0 || !isLetterOrDigit(index - 1)))) {
      // Moves boundary by boundary until index sits on a letter or digit. For "hi there" with
      // indexIn 2, this reaches 3.
      index = impl.following(index)
      if (index == BreakIterator.DONE) return null
    }

    // The next boundary is the end of the word
    val boundaryEnd = impl.following(index)
    if (boundaryEnd == BreakIterator.DONE) return null

    // Returns a range only when the next boundary is a real word end. For "hi there" this gives
    // getRange(3, 8).
    return if (isEndBoundary(boundaryEnd)) {
      getRange(index, boundaryEnd)
    } else null
  }

  /**
   * Get the previous word range before the index `indexIn`.
   *
   * @param indexIn Search backwards for a word starting from this index.
   * @return The range of the previous word in an array ([word start, word end]), null if no previous word.
   */
  override fun preceding(indexIn: Int): IntArray? {
    var index = indexIn
    val text = currentText()
    val textSize = text.length
    if (textSize <= 0) return null

    // If invalid end offset, just return
    if (index <= 0) return null

    // Check if offset is larger than text and pull it back
    if (index > textSize) index = textSize

    // Loop back until the preceding character is a letter or digit or we are at a word end
    while (index > 0 && !(isLetterOrDigit(index - 1) || isEndBoundary(index))) {
      // Steps back boundary by boundary while index is neither just after a word character nor at
      // a word end.
      index = impl.preceding(index)
      if (index == BreakIterator.DONE) return null
    }

    // The preceding boundary is the start of the word
    val previousIndex = impl.preceding(index)
    // For "hi there" with indexIn 8, preceding gives 3. Since 't' starts a word, this returns getRange(3,
    // 8).
    return if (previousIndex != BreakIterator.DONE && isLetterOrDigit(previousIndex) && (previousIndex == 0 || !isLetterOrDigit(previousIndex - 1))) {
      getRange(previousIndex, index)
    } else null
  }

  /**
   * Checks if index `offset` is a word end: the previous character is a letter or digit
   * and the current one is not, or `offset` is the end of the text.
   *
   * @param offset The index to check.
   * @return true if this index is a word end, false otherwise.
   */
  private fun isEndBoundary(offset: Int): Boolean {
    // offset 0 is never a word end, because nothing comes before it.
    return offset > 0 && isLetterOrDigit(offset - 1) && (offset == currentText().length || !isLetterOrDigit(offset))
  }

  /**
   * Checks if the character at index `offset` is a word character (letter or digit).
   *
   * @param offset The index to check if character at it is a letter or digit.
   * @return true if this character is either letter or digit, false otherwise.
   */
  private fun isLetterOrDigit(offset: Int): Boolean {
    // Out-of-range offsets return false, so callers can check index - 1 or the text length without
    // a guard.
    return offset in 0 until currentText().length && Character.isLetterOrDigit(currentText().codePointAt(offset))
  }

  companion object {
    private var instance: WordTextSegmentIterator? = null

    /**
     * Retrieves the sole instance of this class.
     *
     * @param locale The locale to configure our inner workings to.
     * @return An instance of this class allocated with the locale.
     */
    @Synchronized
    fun getInstance(locale: Locale): WordTextSegmentIterator? {
      if (instance == null) {
        instance = WordTextSegmentIterator(locale)
      }
      return instance
    }
  }
}
