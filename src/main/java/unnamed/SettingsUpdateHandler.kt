/*
 * Settings callback that applies each update's Stripe key, together with the owner's order, to the
 * owner's view.
 */
package unnamed

import com.belveto.passenger.data.model.Settings
import unnamed.FailedPaymentPresenter

class SettingsUpdateHandler(private val owner: FailedPaymentPresenter) : (Settings) -> Unit {
    override fun invoke(settings: Settings) {
        owner.view.applyStripeKey(owner.order, settings.stripeKey)
    }

}
