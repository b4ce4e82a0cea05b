package unnamed

import android.app.Activity
import com.belveto.passenger.R

/**
 * The splash before API 31, shown by the launch theme: install switches the activity to the
 * app's theme for its content.
 */
open class SplashScreenLegacy(val activity: Activity) {
    open fun install() {
        activity.setTheme(R.style.AppTheme)
    }
}
