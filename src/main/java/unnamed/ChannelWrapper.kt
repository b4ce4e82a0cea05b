/*
 * A coroutine that is also a MessageChannel, with every channel operation forwarded to delegate.
 * Cancellation reaches both sides: cancel and handleFailure turn the cause into a
 * CancellationException, cancel the delegate with it, then cancel this coroutine. The suppression
 * gives access to internal kotlinx.coroutines types such as CompletedExceptionally and JobImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.JobCancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult

internal open class ChannelWrapper<E>(
    parentContext: CoroutineContext,
    val delegate: MessageChannel<E>,
    active: Boolean,
    autoFlush: Boolean
) : CoroutineBase<Unit>(parentContext, active, autoFlush), MessageChannel<E> {

    final override val isClosedForSend: Boolean get() = delegate.isClosedForSend

    final override suspend fun receive(): E = delegate.receive()
    final override fun tryReceive(): Any = delegate.tryReceive()

    final override fun iterator(): ChannelIterator<E> = delegate.iterator()

    override fun offer(element: E): Any = delegate.offer(element)

    final override suspend fun receiveOrClosed(): ChannelResult<out E> = delegate.receiveOrClosed()

    override suspend fun send(element: E) = delegate.send(element)

    final override fun cancel(cause: CancellationException?) {
        val state = currentState()
        // Returns early when the job has already failed or is cancelling, so the delegate is not
        // cancelled a second time.
        if (state is CompletedExceptionally || (state is JobImpl.Finishing && state.isCancelling)) return
        // A null cause is replaced by a JobCancellationException that names this job.
        val exception = toCancellationException(cause ?: JobCancellationException(cancellationMessage(), null, this), null)
        delegate.cancel(exception)
        this.cancelCoroutine(exception)
    }

    /**
     * Runs the same sequence as cancel but with no state check.
     */
    final override fun handleFailure(e: Throwable) {
        val exception = toCancellationException(e, null)
        delegate.cancel(exception)
        this.cancelCoroutine(exception)
    }

    /**
     * Only the delegate is closed; the coroutine itself is left as it is.
     */
    override fun close(cause: Throwable?): Boolean = delegate.close(cause)

    fun asChannel(): MessageChannel<E> = this
}
