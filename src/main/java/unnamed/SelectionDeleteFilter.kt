/*
 * Builds a command that deletes text before the cursor back to an offset found through the layout.
 * It returns null when there is no layout result or no offset.
 */
package unnamed

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

object SelectionDeleteFilter : (VerticalNavigationState) -> DeleteSurroundingTextCommand? {
    override fun invoke(state: VerticalNavigationState): DeleteSurroundingTextCommand? {
        val selectedTitle: Number? = state.layoutResult?.let { state.offsetFor(it, state.currentOffset()) }
        val startOffsetOfSelection = selectedTitle?.toInt()
        val offset = if (startOffsetOfSelection != null) {
            // Deletes selection end minus the found offset before the cursor and nothing after it,
            // so an end of 12 and an offset of 7 give (5, 0).
            DeleteSurroundingTextCommand(TextRange.getEnd(state.selection) - startOffsetOfSelection, 0)
        } else {
            null
        }
        return offset
    }
}
