package unnamed

import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod

/**
 * The payment method new orders are paid with; null until one is known.
 */
interface PaymentRepository {
    val paymentMethod: PaymentMethod?

    /**
     * Stores a card that Stripe confirmed on the server (brand code, last four digits, validity,
     * Stripe's payment method id).
     */
    fun addPaymentCard(brand: String, suffix: String?, validity: String?, stripeId: String?): Observable2<PaymentCard>
}
