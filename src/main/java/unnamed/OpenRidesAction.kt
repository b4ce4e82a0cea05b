package unnamed

import com.belveto.passenger.presentation.main.MainActivity

/**
 * Main menu row: opens the past rides screen once the passenger is authorized.
 */
class OpenRidesAction(
    val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        BaseActivity.checkAuthorization(activity) { AppModule.navigator().navigateToRides() }
    }
}
