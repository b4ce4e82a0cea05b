package unnamed

import com.belveto.passenger.data.model.Message
import io.reactivex.Single

/**
 * The chat of the current order (MessageRepositoryImpl): its messages from the server, the ones
 * that arrive live (socket and push), sending, and whether messages came in that the passenger
 * has not opened the chat for.
 */
interface MessageRepository {
    /** Each new message once, while start() is in force. */
    val messageUpdates: SwipeQueue<Message>

    fun setHasUnreadMessages(hasUnreadMessages: Boolean)

    fun getHasUnreadMessages(): Boolean

    fun start()

    fun stop()

    /** Sends the content to the chat of order i: the message as the server stored it. */
    fun fetchMessage(i: String, s: String): Single<Message>

    /** The messages of the current order, oldest first. */
    fun getMessageList(): Single<List<Message>>
}
