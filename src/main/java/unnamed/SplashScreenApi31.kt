package unnamed

import android.app.Activity
import com.belveto.passenger.R

/**
 * The splash of API 31 and later, drawn by the platform: install switches the activity to the
 * app's theme for its content.
 */
class SplashScreenApi31(val activity: Activity) {
    fun install() {
        activity.setTheme(R.style.AppTheme)
    }
}
