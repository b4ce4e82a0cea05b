package unnamed

import android.content.Intent
import android.view.View
import com.belveto.passenger.presentation.company.CompanyActivity
import com.belveto.passenger.presentation.main.MainActivity

/**
 * The main menu's buttons: kind 0 logs out (the stored token and user go, the socket closes, and
 * the screen starts again behind the login), kind 1 opens the company screen (a company by code
 * or from the list).
 */
class MenuClickListener(val activity: MainActivity, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                activity.logger.info("logout")
                LoginRepositoryImpl().deleteToken()
                PreferenceStore.getPreferences().edit().remove("USER_ID").apply()
                AppModule.socketClient.disconnect()
                activity.recreate()
            }
            else -> activity.startActivity(Intent(activity, CompanyActivity::class.java))
        }
    }
}
