package unnamed

import androidx.compose.runtime.withFrameNanos

/**
 * Awaits the next frame and calls [onFrame] with the frame time in nanoseconds,
 * returning its result.
 */
suspend fun <R> withInfiniteAnimationFrameNanos(
    onFrame: (frameTimeNanos: Long) -> R
): R {
    // withFrameNanos suspends until a frame; onFrame's result passes through unchanged.
    val awaitFrame: suspend () -> R = { withFrameNanos(onFrame) }
    return awaitFrame()
}
