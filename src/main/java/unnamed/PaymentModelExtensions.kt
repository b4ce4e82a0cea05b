package unnamed

import android.view.View
import com.belveto.passenger.data.model.BillingUnit
import com.belveto.passenger.data.model.PaymentMethod

/*
 * The payment model's members under the names the payment screens read.
 */

fun PaymentMethod.isCard(): Boolean = hasPaymentCard()

val PaymentMethod.card get() = paymentCard

val BillingUnit.partnerName: String get() = name

/**
 * Shows the view when visible, else takes it out of the layout.
 */
fun setVisible(view: View, visible: Boolean) {
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
