@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalCoroutinesApi::class)

package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.CompletedExceptionally

/**
 * A coroutine that is its own Job (kotlinx's AbstractCoroutine), opening the JobSupport internals
 * that channel coroutines read: the current state, the cancellation message, and [handleFailure],
 * which every cancellation with a cause goes through.
 */
abstract class CoroutineBase<in T>(parentContext: CoroutineContext, initParentJob: Boolean, active: Boolean) :
    AbstractCoroutine<T>(parentContext, initParentJob, active) {

    /**
     * The state as channel coroutines test it: [CompletedExceptionally] once completed after a failure or
     * cancellation, a cancelling [JobImpl.Finishing] while cancelling, else this job itself.
     */
    fun currentState(): Any? = when {
        isCompleted && isCancelled -> CompletedExceptionally(getCancellationException(), false)
        isCancelled -> JobImpl.Finishing(true)
        else -> this
    }

    fun cancellationMessage(): String = cancellationExceptionMessage()

    @JvmName("cancellationExceptionOf")
    fun toCancellationException(cause: Throwable, message: String?): CancellationException =
        cause.toCancellationException(message)

    open fun handleFailure(e: Throwable) {
        super.cancelInternal(e)
    }

    final override fun cancelInternal(cause: Throwable) {
        handleFailure(cause)
    }
}
