package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.actor
import kotlinx.coroutines.launch
import java.util.concurrent.Executors
import kotlin.coroutines.CoroutineContext

class CableEventsHandler : CoroutineScope {
    val logger = Logger("CableEventsHandler")
    override val coroutineContext: CoroutineContext
        get() = dispatcher

    // Runs the handled actions one after another
    val channel = actor<suspend () -> Unit>(capacity = 0) {
        for (action in channel) {
            try {
                action()
            } catch (e: Exception) {
                logger.error(e)
            }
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

    /** Queues an operation of the connection. */
    fun enqueue(block: suspend () -> Unit) = handle(block)

    /** The name the connection monitor queues a reconnect by. */
    fun post(block: suspend () -> Unit) = handle(block)

    companion object {
        /** One thread for every socket queue, so that handled actions keep their order. */
        private val dispatcher = Executors.newSingleThreadExecutor { Thread(it, "cable").apply { isDaemon = true } }
            .asCoroutineDispatcher()
    }
}
