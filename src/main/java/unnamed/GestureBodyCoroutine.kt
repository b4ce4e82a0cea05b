/*
 * Press handler that, when enabled, passes its scope, the press offset, the interaction source,
 * the interactions state and the click predicate on to trackPress. When disabled, it returns at
 * once and no press is tracked. ClickableGestureCoroutine builds it with the same enabled flag
 * that it gives to the release action.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.interaction.PressInteraction.Press
import androidx.compose.runtime.State
import androidx.compose.foundation.gestures.PressGestureScope
import unnamed.Offset

class GestureBodyCoroutine(
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val interactions: MutableState<Press>,
    val onClickState: State<() -> Boolean>
) : suspend (PressGestureScope, Offset) -> Unit {
    override suspend fun invoke(
        scope: PressGestureScope,
        offset: Offset
    ) {
        if (enabled) {
            // trackPress receives the offset as its packed value, not as an Offset object.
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
