package unnamed

import com.google.gson.JsonObject
import unnamed.Consumer

class CableSubscription(
    val consumer: Consumer,
    channel: ApiChannel
) {
    /**
     * Read once at construction, so later changes to channel.channel are not reflected here.
     */
    val channelName = channel.channel
    val log = Logger2("CableSubscription")

    /**
     * Each callback stays null until the subscriber assigns it.
     */
    var onConnected: (() -> Unit)? = null
    var onDisconnected: (() -> Unit)? = null
    var onMessage: ((JsonObject) -> Unit)? = null
    var onRejected: (() -> Unit)? = null
    var onError: ((Throwable) -> Unit)? = null

    /** The channel as the server names it in its replies. */
    val identifier = channel.encodedParams

    /** The names the consumer calls the callbacks and the logger by. */
    val onReceived get() = onMessage
    val onFailed get() = onError
    val logger get() = log
}
