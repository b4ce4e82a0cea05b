package unnamed

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import unnamed.NextWordSelection

object DeleteIfSelectedRange : Function1<NextWordSelection, DeleteSurroundingTextCommand?> {
    /**
     * Null when state.value is null. Otherwise, e.g. value 12 and layout.end 5 give
     * DeleteSurroundingTextCommand(0, 7).
     */
    override fun invoke(state: NextWordSelection): DeleteSurroundingTextCommand? {
        val groupEnd = state.value
        return if (groupEnd != null) {
            DeleteSurroundingTextCommand(0, groupEnd - state.layout.end)
        } else {
            null
        }
    }
}
