package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.data.model.PaymentMethod

/**
 * The cash row of the payment methods list (res/layout/holder_cash.xml).
 */
class PaymentMethodOptionViewHolder(
    val binding: CheckableItemBinding,
    @JvmField val onPaymentMethodClick: (PaymentMethod) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    val logger = Logger("CashViewHolder")
}
