/*
 * Action that runs BaseActivity.checkAuthorization for the activity, passing it an
 * OpenMainActivityAction.
 */
package unnamed

import com.belveto.passenger.presentation.main.MainActivity

class OpenMainAction(
    val activity: MainActivity
) : () -> Unit {

    override fun invoke() {
        BaseActivity.checkAuthorization(activity, OpenMainActivityAction(activity))
    }
}
