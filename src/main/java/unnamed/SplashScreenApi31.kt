package unnamed

import android.app.Activity

/**
 * The splash of API 31 and later, drawn by the platform until the first frame; install then
 * switches the activity to the app's theme like the legacy one.
 */
class SplashScreenApi31(activity: Activity) : SplashScreenLegacy(activity)
