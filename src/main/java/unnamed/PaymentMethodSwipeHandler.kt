package unnamed

import com.belveto.passenger.data.model.PaymentMethod

/**
 * A row was swiped away: its card is removed.
 */
class PaymentMethodSwipeHandler(private val fragment: PaymentMethodsFragment) : (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) {
        fragment.logger.debug("onSwiped $method")
        method.paymentCard?.let { fragment.viewModel.removePaymentCard(it) }
    }
}
