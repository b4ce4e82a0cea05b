package unnamed

import android.view.View

/**
 * The payment methods screen's buttons: kind 0 back, kind 1 add a card.
 */
class PaymentMethodsClickListener(private val fragment: PaymentMethodsFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> fragment.detach()
            else -> fragment.viewModel.addPaymentCard()
        }
    }
}
