/*
 * Card-selection callback that passes each selected PaymentCard on to the owner's cardListener.
 */
package unnamed

import com.belveto.passenger.data.model.PaymentCard

class CardSelectedHandler(private val owner: CardSelectionHost) : (PaymentCard) -> Unit {
    override fun invoke(card: PaymentCard) {
        owner.cardListener.onCardSelected(card)
    }

}
