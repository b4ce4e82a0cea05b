/*
 * Calls a presenter makes on the payment methods screen: toggle progress, fill the list of
 * methods, and report a card added or removed or a method selected.
 */
package unnamed

import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod

/**
 * The payment methods screen as its presenter drives it.
 */
interface PaymentMethodsView : BaseScreen {
    fun showProgress(show: Boolean)

    fun setPaymentMethods(paymentMethods: List<PaymentMethod>)

    fun onPaymentCardAdded(paymentCard: PaymentCard)

    fun onPaymentCardRemoved(paymentCard: PaymentCard)

    fun onPaymentMethodSelected(paymentMethod: PaymentMethod)
}
