/*
 * Shows each message as a two-line system list row, author on the first line and content on the
 * second, reading items backwards by position.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.data.model.Message

/**
 * The chat's messages, items newest first, shown oldest at the top and newest at the bottom:
 * author over content.
 */
class ChatMessagesAdapter : RecyclerView.Adapter<ChatMessagesAdapter.MessageHolder>() {
    var items: MutableList<Message> = ArrayList()

    /**
     * Callers replace or change items and then call this; the whole list is rebound.
     */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MessageHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_2, parent, false)
    )

    override fun onBindViewHolder(holder: MessageHolder, position: Int) {
        // With three items, position 0 shows items[2] and position 2 shows items[0], so the top
        // row is the last item in the list.
        val message = items[items.size - 1 - position]
        holder.author.text = message.author
        holder.content.text = message.content
    }

    class MessageHolder(view: View) : RecyclerView.ViewHolder(view) {
        val author: TextView = view.findViewById(android.R.id.text1)
        val content: TextView = view.findViewById(android.R.id.text2)
    }
}
