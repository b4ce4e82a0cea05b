/*
 * Hosts the chat screen for one order, building its view binding by hand and letting ChatPresenter
 * drive it through the ChatView callbacks. The order comes from the fragment's arguments and is
 * handed to the presenter, which is created lazily on first use in onViewCreated. onViewCreated
 * wires the list, the back and send buttons and then starts the presenter; onDestroyView stops it
 * before the view goes. Each resume empties NotificationHelper's pending messages and updates the
 * message notification.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Message
import com.belveto.passenger.data.model.Order

class ChatFragment : BaseFragment("ChatFragment"), ChatView {
    /**
     * Resolved from the arguments on first read; a result that is null or not an Order fails the
     * cast and throws.
     */
    private val order: Order by lazy { OrderArgumentLoader(this, ChatFragment::order)() as Order }
    /**
     * Assigned only in onCreateView, so any ChatView call before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChatBinding
    /**
     * Created with the fragment, not the view, so it outlives a view rebuild and is reattached in
     * onViewCreated.
     */
    private val adapter = ChatMessagesAdapter()
    /**
     * Built on first use, which is a click or presenter.onCreate in onViewCreated, so the order is
     * first read there.
     */
    private val presenter by lazy { ChatPresenter(this, order) }


    /*
        ChatView
     */
    override fun addMessage(message: Message) {
        logD { "addMessage $message" }
        // The new message goes in at index 0; with 3 items there are 4 after the add and the
        // scroll targets position 3.
        adapter.items.add(0, message)
        adapter.refresh()
        binding.recyclerView.smoothScrollToPosition(adapter.itemCount - 1)
    }

    override fun setMessageText(text: String) {
        binding.editMessage.setText(text)
        // Puts the cursor after the last character, e.g. 2 for "hi".
        binding.editMessage.setSelection(text.length)
    }

    override fun setMessages(list: List<Message>) {
        // Replaces the whole item list, while addMessage inserts into the current one.
        adapter.items = CollectionUtils.copyToList(list)
        adapter.refresh()
    }

    override fun setTitle(title: String?) {
        // A null title falls back to the screen's default title string.
        binding.appbar.titleText.setText(title
            ?: getString(R.string.screen_chat_title)
        )
    }

    override fun setProgressVisible(show: Boolean) {
        AppUtils.setRootVisibility(binding.layoutProgressSpinner, show)
    }


    /*
        Android
     */
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?,
        savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, parent, savedInstanceState)
        // Not attached here; the fragment host attaches the returned view.
        val root = inflater.inflate(R.layout.fragment_chat, parent, false)
        // bind the layout's views; the first one missing is reported by its id
        var missingId = R.id.appbar
        // Each found view moves missingId to the next id before that lookup, so on a null result
        // it still names the view that was not found; if editMessage is absent it holds
        // R.id.editMessage at the throw.
        val appbarView = ViewBindings.findChildViewById<View>(root, R.id.appbar)
        if (appbarView != null) {
            val appbar = AppbarBinding.bind(appbarView)
            missingId = R.id.btnSendMessage
            val btnSendMessage = ViewBindings.findChildViewById<AppCompatTextView>(root, R.id.btnSendMessage)
            if (btnSendMessage != null) {
                missingId = R.id.editMessage
                val editMessage = ViewBindings.findChildViewById<AppCompatEditText>(root, R.id.editMessage)
                if (editMessage != null) {
                    missingId = R.id.inputMessageLayout
                    val inputMessageLayout = ViewBindings.findChildViewById<LinearLayoutCompat>(root,
                        R.id.inputMessageLayout)
                    if (inputMessageLayout != null) {
                        missingId = R.id.layoutProgressSpinner
                        val progressSpinnerView = ViewBindings.findChildViewById<View>(root, R.id.layoutProgressSpinner)
                        if (progressSpinnerView != null) {
                            val layoutProgressSpinner = ProgressSpinnerBinding.bind(progressSpinnerView)
                            missingId = R.id.recyclerView
                            val recyclerView = ViewBindings.findChildViewById<RecyclerView>(root, R.id.recyclerView)
                            if (recyclerView != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                binding = FragmentChatBinding(root as ConstraintLayout, appbar, btnSendMessage,
                                    editMessage, inputMessageLayout, layoutProgressSpinner, recyclerView)
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Turns the id into its full resource name for the error message.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onViewCreated(view: View,
        savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(context).apply {
            // Fills the list from the bottom, so a short chat sits just above the input.
            stackFromEnd = true
        }
        binding.recyclerView.adapter = adapter
        // Does nothing once the fragment has no activity.
        binding.appbar.backButton.setOnClickListener { activity?.onBackPressed() }
        binding.btnSendMessage.setOnClickListener {
            // The text is read at click time.
            presenter.sendMessage(binding.editMessage.text.toString())
        }
        val editMessage = binding.editMessage as AppCompatEditText
        editMessage.showKeyboard()
        // Runs after the adapter and listeners are set, so anything the presenter shows lands in
        // an attached list.
        presenter.onCreate()
    }

    override fun onDestroyView() {
        // Stops the presenter before super, while binding still refers to live views.
        presenter.onDestroy()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // clear notifications
        logD(NotificationHelper.log) { "clearMessages" }
        // Clearing before the update makes the notification reflect an empty pending list.
        NotificationHelper.pendingMessages.clear()
        NotificationHelper.updateMessageNotification()
    }

    companion object {


    }
}
