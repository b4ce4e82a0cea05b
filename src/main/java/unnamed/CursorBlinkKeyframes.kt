package unnamed

import androidx.compose.animation.core.KeyframesSpec

/**
 * One cursor blink cycle of 1000 ms: fully shown for the first half, hidden for the second.
 */
val CursorBlinkKeyframes: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = 1000
    1f at 0
    1f at 499
    0f at 500
    0f at 999
}
