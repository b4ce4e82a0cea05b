package unnamed

import com.belveto.passenger.data.model.PaymentMethod

/**
 * A row of the payment methods list was tapped: that method is chosen.
 */
class PaymentMethodClickHandler(private val fragment: PaymentMethodsFragment) : (PaymentMethod) -> Unit {
    override fun invoke(method: PaymentMethod) {
        fragment.logger.debug("onPaymentMethodClick $method")
        fragment.viewModel.selectPaymentMethod(method)
    }
}
