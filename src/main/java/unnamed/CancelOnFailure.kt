/*
 * Failure callback that cancels the given Job on every call, whatever the Throwable.
 */
package unnamed

import kotlinx.coroutines.Job

internal class CancelOnFailure(private val job: Job) : (Throwable) -> Unit {
    override fun invoke(p1: Throwable) {
        job.cancel()
    }
}
