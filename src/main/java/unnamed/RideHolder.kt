/*
 * RecyclerView row holder that keeps its binding; the binding's root is the item view.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class RideHolder(val binding: HolderRidesBinding) : RecyclerView.ViewHolder(binding.root)
