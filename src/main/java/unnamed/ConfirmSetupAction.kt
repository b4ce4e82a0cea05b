/*
 * Confirms a Stripe SetupIntent from the fragment's card input, using fragment.stripeKey and
 * fragment.clientSecret, and keeps the Stripe instance on the fragment.
 */
package unnamed

import com.stripe.android.PaymentConfiguration
import com.stripe.android.Stripe
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethodCreateParams

class ConfirmSetupAction(
    val fragment: AddPaymentCardFragment
) : Function0<Unit> {
    override fun invoke() {
        val params: PaymentMethodCreateParams? =
            fragment.binding.cardInput.paymentMethodCreateParams
        // When the card input gives no params, nothing is initialized and no confirmation is sent.
        if (params != null) {
            PaymentConfiguration.init(fragment.requireContext(), fragment.stripeKey)
            val confirmParams = ConfirmSetupIntentParams.create(params, fragment.clientSecret)

            val stripe = Stripe(fragment.requireContext(), fragment.stripeKey)
            // Stored before confirming, so the fragment holds the instance that runs the
            // confirmation.
            fragment.stripe = stripe

            stripe.confirmSetupIntent(this.fragment, confirmParams)
        }
    }
}
