/*
 * Declares suspending waits on a nanosecond timer, plus integer-scaled helpers for scaling and
 * interpolating durations.
 */
package unnamed

interface FrameTimer {
    suspend fun awaitNanos(nanos: Long): TimerResult

    fun scaleDuration(duration: Long, scale: Int): Long

    fun lerpDuration(start: Long, stop: Long, fraction: Int): Long

    suspend fun awaitNanosRange(min: Long, max: Long): TimerResult
}
