/*
 * Wires a Connection's callbacks to a SubscriptionRegistry and a ConnectionMonitor. Each incoming
 * JSON frame is parsed with Gson into a Message, and its type decides what happens: the heartbeat
 * is reset and subscriptions are resent, data goes to subscriptions with a matching identifier,
 * confirmations and rejections are reported, or a warning is logged. Close and failure are passed
 * to every registered subscription. send and disconnect put work on the connection's operation
 * queue instead of calling the connection directly.
 */
package unnamed

import com.google.gson.Gson
import kotlinx.coroutines.cancel
import java.net.URI

class Consumer(
    uri: URI,
    val options: Options
) {
    val subscriptions = SubscriptionRegistry(this)
    val connection = Connection(uri, options.connection)
    /**
     * Shares the connection and its options, and its retryCount, lastReceivedAt and lastAttemptAt
     * fields are written by the callbacks set in init.
     */
    val heartbeat = ConnectionMonitor(connection, options.connection)
    val logger = Logger("CableConsumer")

    data class Options(
        val connection: Connection.Options = Connection.Options()
    )

    init {
        // The callbacks are assigned once, at construction; assigning any of them later replaces
        // the consumer's handling.
        connection.onOpen = {
            logger.info("onOpen")
        }

        connection.onMessage = { json: String ->
            logger.debug("onMessage $json")
            val parsedMessage = Gson().fromJson(json, Message::class.java)
            logger.debug("parsedMessage:$parsedMessage")

            val messageType = parsedMessage.type
            val identifier = parsedMessage.identifier
            logger.debug("messageType:$messageType, identifier:$identifier")

            when (messageType) {
                // WELCOME clears the retry count and the attempt time, stamps receipt, then
                // subscribes each registered item again, so the server is told about all of them
                // after every welcome.
                MessageType.WELCOME -> {
                    heartbeat.retryCount = 0
                    heartbeat.lastReceivedAt = System.currentTimeMillis()
                    heartbeat.lastAttemptAt = 0
                    subscriptions.logger.debug("reload")
                    for (subscription in subscriptions.items) {
                        subscriptions.subscribe(subscription)
                    }
                }

                // PING only refreshes the receive time; retryCount and lastAttemptAt are left
                // unchanged.
                MessageType.PING -> {
                    heartbeat.lastReceivedAt = System.currentTimeMillis()
                }

                MessageType.MESSAGE -> {
                    val data = parsedMessage.data
                    subscriptions.logger.debug("notifyReceived $identifier $data")
                    // Data that is null or not a JSON object, such as an array or a plain string,
                    // is dropped without notifying anyone.
                    if (data != null && data.isJsonObject) {
                        // Matching is by identifier equality, so several subscriptions with the
                        // same identifier each receive the same object.
                        val matching = subscriptions.items.filter { it.identifier == identifier }
                        for (subscription in matching) {
                            val json = data.asJsonObject
                            subscription.logger.debug(
                                "notifyReceived ${subscription.onReceived != null} ${subscription.identifier} $json"
                            )
                            subscription.onReceived?.invoke(json)
                        }
                    }
                }

                // Confirmation only calls onConnected on matches; nothing is added to or removed
                // from the registry.
                MessageType.CONFIRMATION -> {
                    subscriptions.logger.info("notifyConnected $identifier")
                    val matching = subscriptions.items.filter { it.identifier == identifier }
                    for (subscription in matching) {
                        subscription.logger.debug("notifyConnected ${subscription.identifier}")
                        subscription.onConnected?.invoke()
                    }
                }

                MessageType.REJECTION -> {
                    subscriptions.logger.info("reject $identifier")
                    // filter makes a separate list, so removeAll does not disturb the loop, and
                    // each rejected item has already left the registry when its onRejected runs.
                    val rejected = subscriptions.items.filter { it.identifier == identifier }
                    subscriptions.items.removeAll(rejected)
                    for (subscription in rejected) {
                        subscription.logger.debug("notifyRejected ${subscription.identifier}")
                        subscription.onRejected?.invoke()
                    }
                }

                // The only effect is a log line: no subscription is notified or removed here.
                MessageType.DISCONNECT -> {
                    logger.warn("Server is going to disconnect")
                }

                else -> {}
            }
        }

        // On close, subscriptions stay registered and are only notified, and lastAttemptAt is set
        // to the close time.
        connection.onClose = {
            logger.info("onClose")
            subscriptions.logger.info("notifyDisconnected")
            for (subscription in subscriptions.items) {
                subscription.logger.debug("notifyDisconnected ${subscription.identifier}")
                subscription.onDisconnected?.invoke()
            }
            heartbeat.lastAttemptAt = System.currentTimeMillis()
        }

        // Failure notifies each subscription but removes none and leaves the heartbeat fields
        // untouched.
        connection.onFailure = { error: Throwable ->
            logger.error("onFailure", error)
            subscriptions.logger.reportFailure("notifyFailed", error)
            for (subscription in subscriptions.items) {
                subscription.logger.reportFailure("notifyFailed ${subscription.identifier}", error)
                subscription.onFailed?.invoke(error)
            }
        }
    }

    /**
     * The close is queued behind earlier queued work, while the monitor is stopped and its scope
     * cancelled at once, possibly before the close runs.
     */
    fun disconnect() {
        connection.operationQueue.enqueue { connection.close() }
        heartbeat.stopped = true
        heartbeat.scope.cancel(null)
    }

    /**
     * Returns false without queuing unless a socket exists and the state is OPEN; true means the
     * write was queued, not that it was written.
     */
    fun send(command: Command): Boolean {
        return if (connection.webSocket != null && connection.state in arrayOf(Connection.State.OPEN)) {
            connection.operationQueue.enqueue { connection.write(command) }
            true
        } else {
            false
        }
    }
}

/** The names CableClient reads the connection options and the heartbeat monitor by. */
val Consumer.Options.connectionOptions: Connection.Options get() = connection

/**
 * Read-only alias for heartbeat.
 */
val Consumer.connectionMonitor: ConnectionMonitor get() = heartbeat
