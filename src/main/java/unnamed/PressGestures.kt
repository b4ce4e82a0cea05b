package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.Offset as ComposeOffset

/** How long a press waits before it shows, when the press is to be delayed (e.g. in a scroller). */
private const val PRESS_INDICATION_DELAY_MILLIS = 100L

/**
 * Detects presses and taps in [scope]: [onPress] runs on every press, [onTap] when the press ends
 * as a tap.
 */
suspend fun detectPressGestures(
    scope: PointerInputScope,
    onPress: suspend (PressGestureScope, Offset) -> Unit,
    onTap: (ComposeOffset) -> Unit,
) {
    scope.detectTapGestures(
        onPress = { onPress(this, packPoint(it.x, it.y)) },
        onTap = onTap,
    )
}

/**
 * Reports a press at [packedOffset] to [interactionSource] and [interactions], then its release
 * or cancellation. When [delayPress] says so, the press shows only after a short delay, or at
 * release if that comes first.
 */
suspend fun trackPress(
    scope: PressGestureScope,
    packedOffset: Long,
    interactionSource: MutableInteractionSource,
    interactions: MutableState<PressInteraction.Press>,
    delayPress: State<() -> Boolean>,
) = coroutineScope {
    val offset = Offset(packedOffset)
    val press = PressInteraction.Press(ComposeOffset(offset.x, offset.y))
    val pressJob = launch {
        if (delayPress.value()) delay(PRESS_INDICATION_DELAY_MILLIS)
        interactionSource.emit(press)
        interactions.value = press
    }
    val released = scope.tryAwaitRelease()
    if (pressJob.isActive) {
        // Released before the press showed: a tap shows press and release at once.
        pressJob.cancel()
        if (released) {
            interactionSource.emit(press)
            interactionSource.emit(PressInteraction.Release(press))
        }
    } else {
        interactionSource.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
    }
}
