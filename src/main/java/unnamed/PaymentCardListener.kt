package unnamed

import com.belveto.passenger.data.model.PaymentCard

/**
 * Receives the chosen payment card and loading-state changes.
 */
interface PaymentCardListener {
    fun onCardSelected(paymentCard: PaymentCard) {}
    fun onLoadingChanged(loading: Boolean) {}

    /**
     * A card that the server already holds (the web form added it).
     */
    fun onCardAdded(paymentCard: PaymentCard) = onCardSelected(paymentCard)
}
