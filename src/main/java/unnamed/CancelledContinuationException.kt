/*
 * Records a cancelled continuation as an exceptional completion. When no cause is given, a
 * CancellationException that names the continuation is used instead. The suppressions let it
 * subclass the library's internal CompletedExceptionally.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletedExceptionally

class CancelledContinuationException(continuation: Continuation<*>, cause: Throwable?, handled: Boolean) : CompletedExceptionally(cause
    ?: CancellationException("Continuation $continuation was cancelled normally"), handled) {
    // Looked up by name through RESUMED_UPDATER
    @Volatile
    private var _resumed = 0

    companion object {
        /**
         * Exposes the updater as a plain static field, through which callers change _resumed
         * atomically across threads.
         */
        @JvmField
        val RESUMED_UPDATER: AtomicIntegerFieldUpdater<CancelledContinuationException> =
            AtomicIntegerFieldUpdater.newUpdater(CancelledContinuationException::class.java, "_resumed")
    }
}
