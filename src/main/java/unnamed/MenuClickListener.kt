package unnamed

import android.view.View
import com.belveto.passenger.presentation.main.MainActivity

/**
 * The main menu's buttons: kind 0 logs out (the stored token goes, and the screen starts again
 * behind the login), kind 1 is the add button.
 */
class MenuClickListener(val activity: MainActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.logger.info("logout")
                LoginRepositoryImpl().deleteToken()
                activity.recreate()
            }
            else -> activity.logger.info("add")
        }
    }
}
