/*
 * Shows a payment method on the order card's payment line. It picks a card first, with its brand
 * icon and label, then a billing unit with the invoice icon and its name, and cash with the cash
 * icon otherwise. The same priority is used for the trip card in OrderCardUpdater.
 */
package unnamed

import kotlin.Function0
import kotlin.jvm.internal.Lambda
import androidx.appcompat.widget.AppCompatTextView
import com.stripe.android.model.CardBrand
import com.belveto.passenger.R
import com.belveto.passenger.data.model.PaymentMethod

internal class PaymentMethodUpdater(
    private val paymentMethod: PaymentMethod,
    private val fragment: OrderMapFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val paymentCard = paymentMethod.card
        val billingUnit = paymentMethod.billingUnit
        if (paymentCard != null) {
            // The card's brand code decides the icon, while the visible text comes from the card's
            // own label.
            val brandRes = CardBrand.fromCode(paymentCard.brand)

            val iconRes = brandRes.icon
            // For a card, only the icon is also set on the trip card's payment line; that line's
            // text is not touched here, and the billing unit and cash branches leave the trip card
            // alone.
            fragment.binding.cardTrip.txtPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
            (fragment.binding.cardOrder.txtPaymentMethod as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(
                iconRes, 0, 0, 0
            )
            (fragment.binding.cardOrder.txtPaymentMethod as AppCompatTextView).text = paymentCard.label
        } else if (billingUnit != null) {
            (fragment.binding.cardOrder.txtPaymentMethod as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_button_invoice, 0, 0, 0
            )
            (fragment.binding.cardOrder.txtPaymentMethod as AppCompatTextView).text = billingUnit.name
        } else {
            (fragment.binding.cardOrder.txtPaymentMethod as AppCompatTextView).setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_button_cash, 0, 0, 0
            )
            (fragment.binding.cardOrder.txtPaymentMethod as AppCompatTextView).text =
                fragment.getString(R.string.payment_cash)
        }
    }


}
