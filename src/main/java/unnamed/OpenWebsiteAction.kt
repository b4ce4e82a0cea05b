package unnamed

import com.belveto.passenger.presentation.main.MainActivity

/**
 * Main menu row: opens the company website screen once the passenger is authorized.
 */
class OpenWebsiteAction(
    val activity: MainActivity
) : () -> Unit {
    override fun invoke() {
        BaseActivity.checkAuthorization(activity) { AppModule.navigator().navigateToWebsite() }
    }
}
