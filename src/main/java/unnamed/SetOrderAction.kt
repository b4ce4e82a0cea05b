/*
 * Stores the order as the notification helper's current order, then refreshes the message
 * notification.
 */
package unnamed

import com.belveto.passenger.data.model.Order

object SetOrderAction : (Order) -> Unit {
    override fun invoke(it: Order) {
        NotificationHelper.currentOrder = it
        NotificationHelper.updateMessageNotification()
    }
}
