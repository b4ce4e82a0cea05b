package unnamed

import androidx.compose.ui.text.TextRange

/**
 * What the delete-next-word key command ([DeleteIfSelectedRange]) reads from a text field's
 * prepared selection: [value] is the offset where the word after the cursor ends (null without a
 * layout), [layout] the selection.
 */
class NextWordSelection(state: VerticalNavigationState) {
    val value: Int? = state.layoutResult?.let { nextWordEnd(state, it, state.currentOffset()) }

    val layout: TextRange = state.selection

    private fun nextWordEnd(state: VerticalNavigationState, layout: TextLayout, offset: Int): Int {
        val length = state.offsetMapping.originalToTransformed(state.annotated.text.length)
        var current = offset
        while (current < length) {
            val word = layout.getWordBoundary(current)
            if (word.end > current) {
                return state.offsetMapping.transformedToOriginal(word.end)
            }
            current++
        }
        return state.annotated.text.length
    }
}
