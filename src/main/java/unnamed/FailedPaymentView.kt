package unnamed

import com.belveto.passenger.data.model.Order

/**
 * The failed payment screen as its presenter drives it.
 */
interface FailedPaymentView {
    fun bindOrder(order: Order)

    /**
     * Stripe's next action for the order's payment (the card holder's confirmation).
     */
    fun confirmPayment(order: Order, stripeKey: String?)

    fun showError(message: String?)

    fun showProgress()

    fun hideProgress()

    fun showOrder(order: Order) = bindOrder(order)

    fun applyStripeKey(order: Order, stripeKey: String?) = confirmPayment(order, stripeKey)

    /**
     * A request of the screen has ended, whatever its outcome: the pay button works again (an
     * error itself comes through showError(message)).
     */
    fun showError() = hideProgress()
}
