package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The country list (CountryCodeFragment): one row per "<flag> +<code>(<country>)" entry; a tap
 * hands the entry to onSelected. submitList shows a filtered list.
 */
class CountryCodeAdapter(private val onSelected: (String) -> Unit, val kind: Int) :
    ListAdapter<String?, StringItemViewHolder>(Same) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StringItemViewHolder(
        LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false), onSelected
    )

    override fun onBindViewHolder(holder: StringItemViewHolder, position: Int) = holder.bind(getItem(position) ?: "")

    private object Same : DiffUtil.ItemCallback<String?>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}

/**
 * A row of a list of strings; a tap hands its string to onStringClick (ViewClickListener kind 5).
 */
class StringItemViewHolder(view: View, @JvmField val onStringClick: (String) -> Unit) : RecyclerView.ViewHolder(view) {
    private val text: TextView = view.findViewById(android.R.id.text1)

    fun bind(string: String) {
        text.text = string
        itemView.setOnClickListener(ViewClickListener(this, string, 5))
    }
}
