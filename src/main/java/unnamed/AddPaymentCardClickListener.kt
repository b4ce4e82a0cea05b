package unnamed

import android.view.View

/**
 * The Stripe card form's buttons: kind 0 back, kind 1 submit the card to Stripe.
 */
class AddPaymentCardClickListener(private val fragment: AddPaymentCardFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.detach()
            else -> {
                fragment.hideKeyboard()
                fragment.onLoadingChanged(true)
                ConfirmSetupAction(fragment).invoke()
            }
        }
    }
}
