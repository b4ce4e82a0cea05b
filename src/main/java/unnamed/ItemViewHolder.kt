/*
 * Wraps a list row's binding, whose root becomes the holder's item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class ItemViewHolder(@JvmField val binding: ItemBinding) : RecyclerView.ViewHolder(binding.root){
    companion object {
        const val VIEW_TYPE = 0
    }
}
