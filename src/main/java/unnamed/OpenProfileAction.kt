package unnamed

import com.belveto.passenger.presentation.main.MainActivity

/**
 * Main menu row: opens the profile screen once the passenger is authorized.
 */
class OpenProfileAction(
    val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        BaseActivity.checkAuthorization(activity) { AppModule.navigator().navigateToProfile() }
    }
}
