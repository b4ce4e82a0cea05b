package unnamed

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand as DeleteTextCommand
import unnamed.NextWordSelection as VerticalNavigationState

object DeleteIfSelectedRange : Function1<VerticalNavigationState, DeleteTextCommand?> {
    /**
     * Null when state.value is null. Otherwise, e.g. value 12 and layout.end 5 give
     * DeleteTextCommand(0, 7).
     */
    override fun invoke(state: VerticalNavigationState): DeleteTextCommand? {
        val groupEnd = state.value
        return if (groupEnd != null) {
            DeleteTextCommand(0, groupEnd - state.layout.end)
        } else {
            null
        }
    }
}
