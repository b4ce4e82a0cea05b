/*
 * Shows AddressSelection entries as RecyclerView rows. Each holder gets a freshly inflated
 * ItemBinding and the selection callback. Binding a row fills its title and pickup or dropoff icon
 * and installs a click listener that carries that row's selection.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Place

/**
 * The place screen's list: one row per AddressSelection, a click hands the row's selection on.
 */
class ItemsAdapter(private val onAddressSelected: (AddressSelection) -> Unit) :
    RecyclerView.Adapter<AddressSelectionViewHolder>() {

    /**
     * Assigning a new list makes no notify call here, so shown rows change only once the adapter
     * is told of it.
     */
    var items: List<AddressSelection> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressSelectionViewHolder =
        AddressSelectionViewHolder(ItemBinding.inflate(LayoutInflater.from(parent.context), parent, false), onAddressSelected)

    override fun onBindViewHolder(holder: AddressSelectionViewHolder, position: Int) = holder.bind(items[position])
}

class AddressSelectionViewHolder(
    val binding: ItemBinding,
    @JvmField val onAddressSelected: (AddressSelection) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(placeChange: AddressSelection) {
        val place = placeChange.place
        // MY_LOCATION shows a localized string. A null or empty region shows just the name.
        // Otherwise both are joined, as in "Central Station, Downtown". A null place makes the
        // region check true, so the title becomes null.
        binding.txtTitle.text = when {
            place == Place.MY_LOCATION -> binding.root.context.getString(R.string.screen_order_my_location)
            place?.region.isNullOrEmpty() -> place?.name
            else -> "${place?.name}, ${place?.region}"
        }
        // The listener is replaced on every bind, so a recycled holder reports the selection it
        // currently shows.
        binding.icon.setImageResource(if (placeChange.addressType.isDropoff()) R.drawable.circle_dropoff else R.drawable.circle_pickup)
        // ViewClickListener's default kind hands the row to onAddressSelected.
        binding.root.setOnClickListener(ViewClickListener(this, placeChange, ADDRESS_KIND))
    }

    companion object {
        const val ADDRESS_KIND = 12
    }
}
