package unnamed

/**
 * States of a job that [CoroutineBase.currentState] reports besides the job itself.
 */
object JobImpl {
    /**
     * A job on its way to completion; [isCancelling] when a failure or cancellation started it.
     */
    class Finishing(val isCancelling: Boolean)
}
