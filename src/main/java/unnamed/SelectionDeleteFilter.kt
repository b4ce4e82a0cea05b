package unnamed

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand as DeleteTextCommand

object SelectionDeleteFilter : (VerticalNavigationState) -> DeleteTextCommand? {
    /**
     * Returns null when there is no layout result. Otherwise the first argument is the selection
     * end minus the located offset, e.g. end 10 and offset 4 give 6.
     */
    override fun invoke(state: VerticalNavigationState): DeleteTextCommand? {
        val selectedTitle: Number? = state.layoutResult?.let { state.offsetFor(it, state.currentOffset()) }
        val startOffsetOfSelection = selectedTitle?.toInt()
        val offset = if (startOffsetOfSelection != null) {
            DeleteTextCommand(TextRange.getEnd(state.selection) - startOffsetOfSelection, 0)
        } else {
            null
        }
        return offset
    }
}
