/*
 * Fills the trip card from an order, or hides the card when the order is null. It sets the title,
 * the cancel button, a fare line with its payment method, and the driver and vehicle details, then
 * shows the card. Last, it may open the chat once if the launching intent asked for messages.
 */
package unnamed

import kotlin.Function0
import kotlin.jvm.internal.Lambda
import android.view.View
import com.stripe.android.model.CardBrand
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Order
import unnamed.AppUtils.load

internal class OrderCardUpdater(
    private val order: Order?,
    private val fragment: OrderMapFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        order?.let { order ->
            with(fragment.binding.cardTrip) {
                txtOrderTitle.text = order.title
                // Statuses other than pickup and ride leave the cancel button's visibility as it
                // was.
                if (order.status == OrderStatus.PICKUP) {
                    btnCancel.visibility = View.VISIBLE
                } else if (order.status == OrderStatus.RIDE) {
                    btnCancel.visibility = View.GONE
                }
                // A fixed fare takes priority over an estimate. With neither, fare is null and
                // both the fare and payment lines are hidden.
                val fare = order.fixedFare?.let { fare ->
                    "${fragment.getString(R.string.fare_fixed)}: ${fare.formatFare()}"
                } ?: order.estimatedFare?.let { fare ->
                    "${fragment.getString(R.string.fare_estimate)}: ${fare.formatFare()}"
                }
                if (fare != null) {
                    val paymentCard = order.paymentMethod.card
                    val billingUnit =
                        order.paymentMethod.billingUnit
                    // The payment method is chosen in this order: a card with its brand icon and
                    // label, then a billing unit with the invoice icon, then cash.
                    if (paymentCard != null) {
                        // The card's stored brand code picks the brand whose icon resource is
                        // drawn at the start of the text.
                        val brandRes = CardBrand.fromCode(paymentCard.brand)
                        val iconRes = brandRes.icon
                        txtPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0)
                        txtPaymentMethod.text = paymentCard.label
                    } else if (billingUnit != null) {
                        txtPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_button_invoice, 0, 0, 0)
                        txtPaymentMethod.text = billingUnit.name
                    } else {
                        txtPaymentMethod.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_button_cash, 0, 0, 0)
                        txtPaymentMethod.text = fragment.getString(R.string.payment_cash)
                    }
                    txtPaymentMethod.visibility = View.VISIBLE
                    txtFareEstimate.text = fare
                    txtFareEstimate.visibility = View.VISIBLE
                } else {
                    txtPaymentMethod.visibility = View.GONE
                    txtFareEstimate.visibility = View.GONE
                }
                orderDriverPhoto.load(order.driver?.photoUrl)
                txtDriverName.text = order.driver?.name
                txtVehicleDescription.text = order.vehicle?.description
                txtVehiclePlate.text = order.vehicle?.plateNumber
                // A missing driver or rating shows zero stars.
                ratingDriver.rating = order.driver?.rating?.toFloat() ?: 0f
                root.visibility = View.VISIBLE
                // Consume a pending "messages" action from the launching intent
                if (order.status != OrderStatus.RIDE && fragment.activity?.intent?.getStringExtra("action") == "messages") {
                    // Removing the extra before calling the chat handler stops later updates from
                    // opening the chat again. During a ride the extra stays in place until the
                    // status changes.
                    fragment.activity?.intent?.removeExtra("action")
                    fragment.onChatButtonClick()
                }
            }
        } ?: run {
            fragment.binding.cardTrip.root.visibility = View.GONE
        }
    }


}
