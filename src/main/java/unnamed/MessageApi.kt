package unnamed

import com.belveto.passenger.data.model.Message
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The server side of the chat (MessageRemoteDataSource): the current order's messages
 * (MessagesQuery), sending one (MessageSendMutation), and those pushed over the socket
 * (MessageSubscription).
 */
interface MessageApi {
    val messageUpdates: Observable<Message>

    fun fetchMessage(i: String, s: String): Single<Message>

    fun getMessageList(): Single<List<Message>>
}
