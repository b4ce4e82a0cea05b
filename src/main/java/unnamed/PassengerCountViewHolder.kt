package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R

/**
 * A row of the passenger count list (holder_item): the count, ticked when it is the order's one.
 * A tap ticks it and hands the count on (ViewClickListener, kind 8).
 */
class PassengerCountViewHolder(
    @JvmField val binding: ItemBinding,
    @JvmField val onPassengerCountClick: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(passengerCount: PassengerCount, selected: Boolean) {
        binding.txtTitle.text = passengerCount.count.toString()
        binding.icon.setImageResource(if (selected) R.drawable.ic_circle_check else R.drawable.ic_circle)
        binding.root.setOnClickListener(ViewClickListener(this, passengerCount, 8))
    }
}
