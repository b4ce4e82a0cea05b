package unnamed

import com.belveto.passenger.presentation.main.MainActivity

/**
 * Main menu row "payment", once the passenger is authorized: the payment methods screen, cards
 * and the other methods alike.
 */
class OpenMainActivityAction(
    val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        activity.logger.info("openPaymentMethods")
        activity.disposables.add(AppModule.navigator().navigateToPaymentMethods(AppModule.paymentRepository().paymentMethod, false)
            .subscribe({ activity.logger.debug("paymentMethod $it") }, { activity.logger.error("paymentMethods", it) }))
    }
}
