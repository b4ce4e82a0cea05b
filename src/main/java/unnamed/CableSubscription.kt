package unnamed

import com.google.gson.JsonObject

class CableSubscription(
    val consumer: CableConsumer,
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
}
