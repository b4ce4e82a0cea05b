package unnamed

/** Collapses the selection at its right end. */
fun VerticalNavigationState.collapseRight(): VerticalNavigationState = moveTo(selection.max)

/** The cursor (the selection's end) in the laid-out text. */
fun VerticalNavigationState.currentOffset(): Int = offsetMapping.originalToTransformed(selection.end)

/**
 * The start of the word before offset in layout, as an offset of the field's text: 0 when no
 * word starts before it.
 */
fun VerticalNavigationState.offsetFor(layout: TextLayout, offset: Int): Int {
    var current = offset
    while (current > 0) {
        val word = layout.getWordBoundary(current)
        if (word.start < current) {
            return offsetMapping.transformedToOriginal(word.start)
        }
        current--
    }
    return 0
}
