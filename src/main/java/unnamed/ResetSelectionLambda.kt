/*
 * Clears the current order and the last order event key held in NotificationHelper, then refreshes
 * the message notification. INSTANCE is a shared instance with no state.
 */
package unnamed

import unnamed.NotificationHelper

class ResetSelectionLambda : LambdaBase(0), Producer<VoidResult> {

    override operator fun invoke(): VoidResult {
        val notifications = NotificationHelper
        NotificationHelper.currentOrder = null
        NotificationHelper.lastOrderEventKey = null
        notifications.updateMessageNotification()
        return VoidResult.INSTANCE
    }

    companion object {
        @JvmField
        val INSTANCE = ResetSelectionLambda()
    }
}
