package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * The consumer's channel subscriptions: create adds one and asks the server for it; the consumer
 * asks again for each on every welcome.
 */
class SubscriptionRegistry(private val consumer: Consumer) {
    val items: MutableList<CableSubscription> = CopyOnWriteArrayList()
    val logger = Logger("SubscriptionRegistry")

    fun create(channel: ApiChannel): CableSubscription =
        CableSubscription(consumer, channel).also {
            items.add(it)
            subscribe(it)
        }

    fun subscribe(subscription: CableSubscription) {
        consumer.send(Command("subscribe", subscription.identifier, emptyMap()))
    }
}

/** Logs a failure that is handed on to the subscriptions. */
fun Logger.reportFailure(message: String, error: Throwable) = error(message, error)
