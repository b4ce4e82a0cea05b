/*
 * Carries out login navigation on the activity held in LoginActivity.activity, either finishing it
 * with RESULT_OK or bringing in the name, phone or code fragment. Each method first logs its own
 * name. The name and phone screens go through FragmentTransactions.show. The code screen is a
 * back-stack replacement, and the fragment and current back-stack count are logged before that
 * transaction runs.
 */
package unnamed

import android.app.Activity
import androidx.core.os.bundleOf
import com.belveto.passenger.presentation.login.LoginActivity

class LoginRouter : LoginNavigator {

    val logger = Logger("LoginRouter")

    override fun finish() {
        logger.debug("finish", null)
        val activity = LoginActivity.activity
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun navigateToLoginName(name: String?) {
        logger.debug("navigateToLoginName", null)
        val fm = LoginActivity.activity.supportFragmentManager
        val fragment = UserNameFragment()
        // The name, which may be null, reaches the fragment as its "name" argument.
        fragment.arguments = bundleOf("name" to name)
        FragmentTransactions.show(fm, fragment)
    }

    override fun navigateToLoginPhone() {
        logger.debug("navigateToLoginPhone", null)
        val fm = LoginActivity.activity.supportFragmentManager
        FragmentTransactions.show(fm, LoginPhoneFragment())
    }

    override fun navigateToLoginCode(phone: String, deviceCode: String) {
        logger.debug("navigateToLoginCode", null)
        val fragment = LoginCodeFragment(phone, deviceCode)
        val fm = LoginActivity.activity.supportFragmentManager
        Logger.log(
            FragmentTransactions.logger,
            "replaceWithBackStack containerId:2131296506,fragment:$fragment,backStackEntryCount:${fm.backStackEntryCount}"
        )
        FragmentTransactions.transact(fm, BackStackReplacement(fragment))
    }
}
