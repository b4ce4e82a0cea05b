package unnamed

import androidx.compose.foundation.interaction.FocusInteraction.Focus
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.MutableInteractionSource

class FocusableStateSync(
    private val focusState: MutableState<Focus?>,
    private val interactionSource: MutableInteractionSource?
) {
    suspend fun sync() {
        // First, emit an unfocus event for the previous focus interaction.
        focusState.value?.let { focusInteraction ->
            val unfocus = Unfocus(focusInteraction)
            interactionSource?.emit(unfocus)
            // Cleared before the new focus is emitted, so a failing emit leaves no stale focus.
            focusState.value = null
        }
        // Then emit focus for the new interaction.
        val focus = Focus()
        // A null source skips emitting, but the state is still updated.
        interactionSource?.emit(focus)
        focusState.value = focus
    }
}
