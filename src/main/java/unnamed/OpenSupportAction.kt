package unnamed

import com.belveto.passenger.presentation.main.MainActivity

/**
 * Main menu row: opens the help request screen once the passenger is authorized.
 */
class OpenSupportAction(
    val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        BaseActivity.checkAuthorization(activity) { AppModule.navigator().navigateToHelp() }
    }
}
