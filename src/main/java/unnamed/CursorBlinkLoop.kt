/*
 * Fades blinkAlpha toward 0 with CursorBlinkKeyframes repeated forever, so the call suspends until
 * its coroutine is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes

suspend fun cursorBlinkLoop(
    blinkAlpha: Animatable<Float, AnimationVector1D>,
) {
    val infiniteRepeatable =
        infiniteRepeatable(
            animation = keyframes(CursorBlinkKeyframes),
        )
    blinkAlpha.animateTo(targetValue = 0f, animationSpec = infiniteRepeatable)
}
