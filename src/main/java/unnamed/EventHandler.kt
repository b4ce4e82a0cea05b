package unnamed

import androidx.compose.ui.Modifier as UiModifier

/**
 * A modifier element that receives each Cancellable event through onEvent.
 */
interface EventHandler : UiModifier.Element {
    fun onEvent(event: Cancellable)
}
