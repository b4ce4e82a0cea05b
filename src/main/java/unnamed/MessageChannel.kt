package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.ChannelIterator
import kotlinx.coroutines.channels.ChannelResult

/**
 * A channel as the channel coroutines hand it on: send, receive, close and cancel. Its shape is
 * older than kotlinx's Channel: tryReceive and offer answer with a plain value, and receiveOrClosed
 * tells a closed channel apart.
 */
interface MessageChannel<E> {
    val isClosedForSend: Boolean

    suspend fun receive(): E

    fun tryReceive(): Any

    operator fun iterator(): ChannelIterator<E>

    fun offer(element: E): Any

    suspend fun receiveOrClosed(): ChannelResult<E>

    suspend fun send(element: E)

    fun cancel(cause: CancellationException?)

    fun close(cause: Throwable?): Boolean
}
