package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.data.model.PaymentMethod

/**
 * A card row of the payment methods list (res/layout/holder_payment_card.xml); only these rows
 * can be swiped away.
 */
class SwipeableViewHolder(
    val binding: PaymentCardBinding,
    @JvmField val onPaymentMethodClick: (PaymentMethod) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    val logger = Logger("SwipeableViewHolder")
}
