package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource as InteractionEmitter
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.foundation.interaction.PressInteraction.Press as PressEvent
import androidx.compose.runtime.State as ValueHolder
import androidx.compose.foundation.gestures.PressGestureScope as PressScope
import unnamed.Offset as PackedOffset

class GestureBodyCoroutine(
    val enabled: Boolean,
    val interactionSource: InteractionEmitter,
    val interactions: MutableValue<PressEvent>,
    val onClickState: ValueHolder<() -> Boolean>
) : suspend (PressScope, PackedOffset) -> Unit {
    override suspend fun invoke(
        scope: PressScope,
        offset: PackedOffset
    ) {
        // While disabled, presses are neither tracked nor sent to the interaction source.
        if (enabled) {
            trackPress(
                scope,
                offset.packedValue,
                interactionSource,
                interactions,
                onClickState
            )
        }
    }
}
