/*
 * Chat network calls built on BaseRemoteDataSource's apolloClient, subscriptionClient and logger.
 * The query and the mutation go through rxQuery, and their replies are mapped to the app's
 * Message. An exception thrown while mapping reaches the subscriber as the stream's error.
 */
package unnamed

import com.belveto.passenger.data.model.Message
import com.belveto.passenger.exceptions.ApiException
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The chat's server side: MessagesQuery for the current order's messages, MessageSendMutation to
 * send one, and the socket's "messageAdded" pushes (MessageSubscription) for the ones that arrive.
 */
class MessageRemoteDataSource : BaseRemoteDataSource("MessageRemoteDataSource"), MessageApi {

    /**
     * This is a getter, not a stored stream, so each read opens a new socket subscription. The
     * "message" object of every push goes through ResponseMapper.
     */
    override val messageUpdates: Observable<Message>
        get() = subscriptionClient.subscribe("messageAdded", MessageSubscription.QUERY_DOCUMENT, null)
            .map { ResponseMapper.messageMapper.apply(it.getAsJsonObject("message")) as Message }

    override fun fetchMessage(i: String, s: String): Single<Message> {
        logger.debug("sendMessage $i")
        // A reply without messageSend or its message becomes an ApiException built from the
        // server's error text, and the Single fails with it.
        return rxQuery(MessageSendMutation(i, s), apolloClient).map { data ->
            val fragment = data.messageSend?.message?.fragments?.messageFragment
                ?: throw ApiException.create(data.messageSend?.error)
            Message(fragment.id, fragment.author, fragment.content, fragment.timestamp, fragment.delivered, fragment.read)
        }
    }

    /**
     * A null list from the mapper becomes an empty one, so callers see an empty chat instead of an
     * error.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getMessageList(): Single<List<Message>> =
        rxQuery(MessagesQuery(), apolloClient).map { ResponseMapper.messageListMapper.apply(it) as List<Message>? ?: emptyList() }
}
