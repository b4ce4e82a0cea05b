package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Order

/**
 * The failed payment screen's navigation (res/xml/nav_failed_payment.xml): choosing another
 * card for the order opens the payment methods with the cards alone; the chosen card becomes the
 * order's (FailedPaymentPresenter).
 */
class FailedPaymentFragmentDirections private constructor() {
    private class ActionFailedPaymentFragmentToChooseCardFragment(private val order: Order) : NavDirections {
        override fun getActionId(): Int = R.id.action_failedPaymentFragment_to_chooseCardFragment

        override fun getArguments(): Bundle =
            bundleOf("order" to order, "paymentMethod" to order.paymentMethod, "onlyCards" to true)
    }

    companion object {
        fun actionFailedPaymentFragmentToChooseCardFragment(order: Order): NavDirections =
            ActionFailedPaymentFragmentToChooseCardFragment(order)
    }
}
