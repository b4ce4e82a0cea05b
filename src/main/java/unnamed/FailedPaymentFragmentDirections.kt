package unnamed

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Order

/**
 * The failed payment screen's navigation: choosing another card for the order opens the payment
 * methods with the cards alone; the chosen card becomes the order's (FailedPaymentPresenter).
 */
class FailedPaymentFragmentDirections private constructor() {
    private class ActionFailedPaymentFragmentToChooseCardFragment(private val order: Order) : NavDirections {
        override val actionId: Int = R.id.action_failedPaymentFragment_to_chooseCardFragment

        override val arguments: Bundle
            get() = bundleOf("order" to order, "paymentMethod" to order.paymentMethod, "onlyCards" to true)
    }

    companion object {
        init {
            NavGraph.action(R.id.action_failedPaymentFragment_to_chooseCardFragment) { PaymentMethodsFragment() }
        }

        fun actionFailedPaymentFragmentToChooseCardFragment(order: Order): NavDirections =
            ActionFailedPaymentFragmentToChooseCardFragment(order)
    }
}
