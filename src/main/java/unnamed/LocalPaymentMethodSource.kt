package unnamed

import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod

/**
 * Where the repository keeps what the server answered: an added card, or the fetched list.
 */
interface LocalPaymentMethodSource {
    fun save(card: PaymentCard)

    fun saveAll(list: List<PaymentMethod>)
}
