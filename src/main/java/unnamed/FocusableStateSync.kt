package unnamed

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
