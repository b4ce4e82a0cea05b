package unnamed

import androidx.compose.foundation.interaction.FocusInteraction.Focus as FocusInteraction
import androidx.compose.foundation.interaction.FocusInteraction.Unfocus as UnfocusInteraction
import androidx.compose.runtime.MutableState as StateRef
import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionSource

class FocusableStateSync(
    private val focusState: StateRef<FocusInteraction?>,
    private val interactionSource: InteractionSource?
) {
    suspend fun sync() {
        // First, emit an unfocus event for the previous focus interaction.
        focusState.value?.let { focusInteraction ->
            val unfocus = UnfocusInteraction(focusInteraction)
            interactionSource?.emit(unfocus)
            // Cleared before the new focus is emitted, so a failing emit leaves no stale focus.
            focusState.value = null
        }
        // Then emit focus for the new interaction.
        val focus = FocusInteraction()
        // A null source skips emitting, but the state is still updated.
        interactionSource?.emit(focus)
        focusState.value = focus
    }
}
