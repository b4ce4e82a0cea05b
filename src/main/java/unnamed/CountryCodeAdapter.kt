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
    ListAdapter<String?, CountryCodeAdapter.Holder>(Same) {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val text: TextView = view.findViewById(android.R.id.text1)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val entry = getItem(position) ?: ""
        holder.text.text = entry
        holder.itemView.setOnClickListener { onSelected(entry) }
    }

    private object Same : DiffUtil.ItemCallback<String?>() {
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
}
