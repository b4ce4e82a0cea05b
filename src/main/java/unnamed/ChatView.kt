package unnamed

import com.belveto.passenger.data.model.Message

/**
 * The chat screen as ChatPresenter drives it (ChatFragment).
 */
interface ChatView {
    /** A new message, shown below the others. */
    fun addMessage(message: Message)

    fun setMessageText(text: String)

    /** All messages, newest first. */
    fun setMessages(list: List<Message>)

    /** The title; null shows the screen's own. */
    fun setTitle(title: String?)

    fun setProgressVisible(show: Boolean)
}
