package unnamed

import android.util.Log

/**
 * The crash log that Logger3 writes its lines to. The crash-reporting service is not part of this
 * build, so the lines go to logcat.
 */
object CrashLogger {
    fun log(message: String) {
        Log.println(Log.INFO, "CrashLog", message)
    }
}
