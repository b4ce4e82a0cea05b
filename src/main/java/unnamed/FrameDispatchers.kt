/*
 * Two frame clocks for frame waits: one suspends until the main thread's next Choreographer frame,
 * the other just waits a fixed time.
 */
package unnamed

import android.view.Choreographer
import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Frame clock on the main looper's Choreographer.
 */
object MainDispatcher : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        // getInstance returns the calling thread's Choreographer, so it is fetched on the main
        // thread.
        val choreographer = withContext(Dispatchers.Main) { Choreographer.getInstance() }
        return suspendCancellableCoroutine { continuation ->
            val callback = Choreographer.FrameCallback { frameTimeNanos ->
                continuation.resumeWith(runCatching { onFrame(frameTimeNanos) })
            }
            choreographer.postFrameCallback(callback)
            // Cancelling the wait removes the callback, so onFrame does not run after
            // cancellation.
            continuation.invokeOnCancellation { choreographer.removeFrameCallback(callback) }
        }
    }
}

/**
 * Frame clock where there is no main looper: a frame every 16 ms of the system clock.
 */
object BackgroundDispatcher : MonotonicFrameClock {
    private const val FRAME_MILLIS = 16L

    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        delay(FRAME_MILLIS)
        // The frame time is read when the delay ends, so it is not aligned to any display frame.
        return onFrame(System.nanoTime())
    }
}
