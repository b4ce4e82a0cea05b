package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CableEventsHandler : CoroutineScope {
    val logger = Logger("CableEventsHandler")
    override val coroutineContext: CoroutineContext
        get() = kg0.a

    // Runs the handled actions one after another
    val channel = actor<suspend () -> Unit>(capacity = 0) {
        for (action in channel) {
            action()
        }
    }

    suspend fun sendEvent(block: suspend () -> Unit) {
        if (!channel.isClosedForSend) {
            // Capacity 0 makes send wait until the loop takes the block, after the previous action
            // ends.
            channel.send(block)
        }
    }

    /**
     * Returns at once; send failures are logged, not rethrown.
     */
    fun handle(block: suspend () -> Unit) = launch {
        try {
            sendEvent(block)
        } catch (e: Exception) {
            logger.error(e)
        }
    }
}
