/*
 * Contract for payment method access: adding and removing cards, fetching the payment setup a new
 * card needs, observing the method list, and saving a card.
 */
package unnamed

import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * The payment methods as the screens see them (PaymentMethodRepository).
 */
interface PaymentMethodDataSource {
    fun addCard(brand: String, number: String?, expiry: String?, cvc: String?): Observable2<PaymentCard>

    fun getPaymentMethods(): Observable<MutableList<PaymentMethod>>

    fun fetchPaymentSetup(): Observable2<PaymentSetup>

    fun removeCard(card: PaymentCard): Completable

    fun saveCard(paymentCard: PaymentCard)
}
