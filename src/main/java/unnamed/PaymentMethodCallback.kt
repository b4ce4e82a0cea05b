package unnamed

import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentMethod
import io.reactivex.functions.Consumer

/**
 * The callbacks of a payment method change, by owner and kind. For the failed payment presenter:
 * 0 the request starts (progress), 1 the order came back with its new method, 2 it failed. For the
 * order screen's model: 0 a method was chosen, 1 choosing failed.
 */
class PaymentMethodCallback(private val owner: Any, private val kind: Int) : Consumer<Any?> {
    override fun accept(value: Any?) {
        if (owner is FailedPaymentPresenter) {
            when (kind) {
                0 -> owner.view.showProgress()
                1 -> owner.view.showOrder(value as Order)
                else -> {
                    owner.logger.error("setPaymentMethod", value as Throwable)
                    owner.view.showError(owner.errorMessage)
                }
            }
            return
        }
        val viewModel = owner as OrderViewModel
        when (kind) {
            0 -> viewModel.onSelectedPaymentMethod(value as PaymentMethod?)
            else -> viewModel.logger.error("clickToSetPaymentMethod", value as Throwable)
        }
    }
}
