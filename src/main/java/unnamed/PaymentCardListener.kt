package unnamed

import com.belveto.passenger.data.model.PaymentCard

/**
 * Receives the chosen payment card and loading-state changes.
 */
interface PaymentCardListener {
    fun onCardSelected(paymentCard: PaymentCard)
    fun onLoadingChanged(loading: Boolean)
}
