package unnamed

/**
 * Outcome of a [FrameTimer] wait.
 */
interface TimerResult
