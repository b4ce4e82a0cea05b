/*
 * A callback on a User that selects the held payment method through the view model's payment
 * repository.
 */
package unnamed

import com.belveto.passenger.data.model.PaymentMethod
import com.belveto.passenger.data.model.User

class SelectPaymentAction(
    val viewModel: PaymentViewModel,
    val method: PaymentMethod,
) : (User) -> Unit {
    override fun invoke(p1: User) {
        viewModel.paymentRepository.selectPaymentMethod(method)
    }
}
