/*
 * RecyclerView row holder whose item view is the root of its HolderMenuBinding.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView

class MenuHolder(val binding: HolderMenuBinding) : RecyclerView.ViewHolder(binding.root)
