package unnamed

import androidx.lifecycle.LifecycleOwner
import com.belveto.passenger.data.model.Message
import com.belveto.passenger.data.model.Order
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The chat with the driver of one order: shows its messages and the new ones as they arrive,
 * each once, and sends what the passenger typed. Opening the chat reads the unread messages.
 */
class ChatPresenter(val view: ChatView, val order: Order) : BasePresenter("ChatPresenter", view as? LifecycleOwner) {
    private val repository: MessageRepository by lazy { AppModule.messageRepository() }
    private val shownIds = HashSet<String>()

    fun onCreate() {
        view.setTitle(order.driver?.name)
        repository.setHasUnreadMessages(false)
        view.setProgressVisible(true)
        repository.getMessageList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ messages ->
                view.setProgressVisible(false)
                messages.forEach { shownIds.add(it.id) }
                view.setMessages(messages.reversed())
            }, {
                view.setProgressVisible(false)
                logger.error("getMessageList", it)
            })
            .addTo(disposables)
        repository.messageUpdates
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ show(it) }, { logger.error("messageUpdates", it) })
            .addTo(disposables)
    }

    /** Sends the text unless it is blank; once the server has it, the field is emptied. */
    fun sendMessage(text: String) {
        val content = text.trim()
        if (content.isEmpty()) return
        view.setProgressVisible(true)
        repository.fetchMessage(order.id, content)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ message ->
                view.setProgressVisible(false)
                view.setMessageText("")
                show(message)
            }, {
                view.setProgressVisible(false)
                logger.error("sendMessage", it)
            })
            .addTo(disposables)
    }

    fun onDestroy() {
        disposables.clear()
    }

    private fun show(message: Message) {
        if (shownIds.add(message.id)) view.addMessage(message)
    }
}
