/*
 * Runs press detection over the given pointer-input scope with two handlers built from the same
 * enabled flag. The first tracks each press through the interaction source, the interactions state
 * and the click predicate. The second runs the click action when it receives an offset. When
 * disabled, gestures are still detected but neither handler does anything.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope

class ClickableGestureCoroutine(
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val interactions: MutableState<Press>,
    val onClickState: State<() -> Boolean>,
    val onClickAction: State<() -> Unit>
) : suspend (PointerInputScope) -> Unit {
    override suspend fun invoke(scope: PointerInputScope) {
        detectPressGestures(
            scope,
            GestureBodyCoroutine(enabled, interactionSource, interactions, onClickState),
            GestureReleaseAction(enabled, onClickAction)
        )
    }
}
