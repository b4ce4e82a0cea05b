package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.data.model.PaymentMethod

/**
 * A billing unit (invoice) row of the payment methods list (res/layout/holder_billing_unit.xml).
 */
class PaymentMethodViewHolder(
    val binding: CheckableItemBinding,
    @JvmField val onPaymentMethodClick: (PaymentMethod) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    val logger = Logger("InvoiceViewHolder")
}
