package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import androidx.compose.runtime.State as ValueHolder
import androidx.compose.ui.input.pointer.PointerInputScope as PointerScope

class ClickableGestureCoroutine(
    val enabled: Boolean,
    val interactionSource: InteractionEmitter,
    val interactions: MutableValue<PressEvent>,
    val onClickState: ValueHolder<() -> Boolean>,
    val onClickAction: ValueHolder<() -> Unit>
) : suspend (PointerScope) -> Unit {
    override suspend fun invoke(scope: PointerScope) {
        // Both handlers capture enabled at construction; changing it needs a new instance.
        detectPressGestures(
            scope,
            GestureBodyCoroutine(enabled, interactionSource, interactions, onClickState),
            GestureReleaseAction(enabled, onClickAction)
        )
    }
}
