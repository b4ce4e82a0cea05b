package unnamed

import com.belveto.passenger.data.model.PaymentCard
import io.reactivex.functions.Action

/**
 * Once the server has removed the card, it goes from the repository's local list too.
 */
class CardAction(private val repository: PaymentMethodRepository, private val card: PaymentCard) : Action {
    override fun run() {
        repository.exposeLocal().removeCard(card)
    }
}
