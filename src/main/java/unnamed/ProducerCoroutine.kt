@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext as h50
import kotlinx.coroutines.handleCoroutineException
import unnamed.ChannelWrapper as js
import unnamed.MessageChannel as hs

internal class ProducerCoroutine<E>(
    parentContext: h50,
    channel: hs<E>,
) : js<E>(parentContext, channel, true, true), ProducerScope<E> {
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

    override val isActive: Boolean get() = super<js>.isActive
}
