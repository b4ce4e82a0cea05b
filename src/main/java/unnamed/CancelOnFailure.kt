package unnamed

import kotlinx.coroutines.Job as Cancellable

/**
 * The throwable is ignored, so any failure reported here only cancels the job.
 */
internal class CancelOnFailure(private val job: Cancellable) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        job.cancel()
    }
}
