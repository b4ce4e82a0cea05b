package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Extra

/**
 * The rows of the extras screen: the extra's name and a check when it is ticked; a tap flips it
 * (ViewClickListener, kind 6).
 */
class ExtrasAdapter : RecyclerView.Adapter<ItemViewHolder>() {
    @JvmField
    var items: List<ServiceItem<Extra>> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = items[position]
        val binding = holder.binding
        binding.txtTitle.text = item.value.name
        binding.icon.setImageResource(if (item.selected) R.drawable.ic_circle_check else R.drawable.ic_circle)
        binding.root.setOnClickListener(ViewClickListener(item, holder, 6))
    }
}
