package unnamed

import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The payment methods known on this device: cash first, then the cards and billing units last
 * fetched or added. Observers get the current list, then each change.
 */
class PaymentMethodCache : LocalPaymentMethodSource {
    private val methods = BehaviorSubject.createDefault(mutableListOf(PaymentMethod.cash))

    @Synchronized
    fun getPaymentMethods(): MutableList<PaymentMethod> = methods.value!!.toMutableList()

    fun observePaymentMethods(): Observable<MutableList<PaymentMethod>> = methods

    /**
     * Replaces the list with the fetched one; cash stays first.
     */
    @Synchronized
    override fun saveAll(list: List<PaymentMethod>) {
        methods.onNext((listOf(PaymentMethod.cash) + list.filter { !it.isCash }).toMutableList())
    }

    @Synchronized
    fun saveCard(card: PaymentCard) {
        val method = PaymentMethod(card)
        val list = getPaymentMethods()
        if (method !in list) methods.onNext(list.apply { add(method) })
    }

    override fun save(card: PaymentCard) = saveCard(card)

    @Synchronized
    fun removeCard(card: PaymentCard) {
        methods.onNext(getPaymentMethods().apply { remove(PaymentMethod(card)) })
    }
}

