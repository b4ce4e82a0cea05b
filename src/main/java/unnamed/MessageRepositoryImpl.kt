/*
 * Keeps one Rx subscription to incoming messages, merged from the API's update stream and
 * MessagingService.messageSubject. Each new message is forwarded to the messageUpdates queue.
 * start and stop open and dispose that subscription, and each is a no-op when it is already in the
 * wanted state. A list of the last ten messages stops a message id that arrives again within that
 * window from being forwarded twice. Fetching and listing go straight to the service, and the
 * unread flag is only stored here.
 */
package unnamed

import com.belveto.passenger.data.model.Message
import com.belveto.passenger.network.MessagingService
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import unnamed.TaggedComponent

class MessageRepositoryImpl: TaggedComponent("MessageRepository"), MessageRepository {

    /**
     * This is null until the first start. After stop it stays disposed, and the next start
     * replaces it.
     */
    var subscription: Disposable? = null
    private var hasUnreadMessages = false
    /**
     * Resolved from ServiceLocator on first use, not at construction.
     */
    val service: MessageApi by lazy { ServiceLocator.messageApi }
    private val recentMessages = ArrayList<Message>()
    /**
     * Consumers observe this queue. Only deduplicated messages reach it.
     */
    override val messageUpdates = SwipeQueue<Message>()

    override fun setHasUnreadMessages(hasUnreadMessages: Boolean) {
        logger.info("hasUnreadMessages $hasUnreadMessages")
        this.hasUnreadMessages = hasUnreadMessages
    }

    override fun start() {
        val current = subscription
        // Subscribing again only when there is no live subscription keeps repeated start calls
        // from receiving each message twice.
        if (current == null || current.isDisposed())
        {

            logger.debug("start", null)

            // Both sources feed a single pipeline, so the same message arriving on each is caught
            // by the id check.
            val updates = Observable.merge(service.messageUpdates, MessagingService.messageSubject)
            val scheduled = Rx.applySchedulers(updates)
            subscription = with(AppUtils) { scheduled.subscribeWithCallbacks({
                onSubscriptionStart()
            }, {
                onSubscriptionEnd()
            }, {
                onMessageUpdate(it)
            }, {
                onSubscriptionError(it)
            }) }
            return
        }
    }

    override fun stop() {
        val current = subscription
        if (current == null || current.isDisposed()) {
            return
        } else {
            logger.debug("stop", null)
            subscription?.dispose()
            return
        }
    }

    override fun fetchMessage(i: String, s: String): Single<Message> {
        return service.fetchMessage(i, s)
    }

    override fun getHasUnreadMessages(): Boolean {
        return hasUnreadMessages
    }

    override fun getMessageList(): Single<List<Message>> {
        return service.getMessageList()
    }

    private fun onSubscriptionStart() {
        val hasObservers = messageUpdates.hasObservers()
        logger.debug("onSubscriptionStart hasObservers:$hasObservers", null)
    }

    private fun onSubscriptionEnd() {
        val hasObservers = messageUpdates.hasObservers()
        logger.debug("onSubscriptionEnd hasObservers:$hasObservers", null)
    }

    private fun onMessageUpdate(message: Message) {
        val hasObservers = messageUpdates.hasObservers()
        logger.verbose("onMessageUpdate hasObservers:$hasObservers,message:$message")
        // Only the last 10 messages are remembered to skip duplicates
        val alreadyReceived = recentMessages.any { it.id == message.id }
        // A message whose id is already in the recent list is dropped without being forwarded.
        if (!alreadyReceived) {

            recentMessages.add(message)
            // This drops the oldest entries first. For example, an eleventh message makes the size
            // 11, index 0 is removed, and ten remain.
            while (true) {
                if (recentMessages.size <= 10) {
                    break
                }
                recentMessages.removeAt(0)
            }

            messageUpdates.onNext(message)
        }
    }

    private fun onSubscriptionError(throwable: Throwable) {
        val hasObservers = messageUpdates.hasObservers()
        logger.error("onSubscriptionError hasObservers:$hasObservers", throwable)
    }

}
