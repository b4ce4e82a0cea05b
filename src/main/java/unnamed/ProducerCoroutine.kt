@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException
import unnamed.ChannelWrapper
import unnamed.MessageChannel

internal class ProducerCoroutine<E>(
    parentContext: CoroutineContext,
    channel: MessageChannel<E>,
) : ChannelWrapper<E>(parentContext, channel, true, true), ProducerScope<E> {
    // Closes the channel once the coroutine has completed.
    override fun onCompleted(value: Unit) {
        delegate.close(null)
    }

    // Closes the channel with the cause; reports the cause if it was taken by neither.
    override fun onCancelled(cause: Throwable, handled: Boolean) {
        if (!delegate.close(cause) && !handled) {
            handleCoroutineException(context, cause)
        }
    }

    override val isActive: Boolean get() = super<ChannelWrapper>.isActive
}
