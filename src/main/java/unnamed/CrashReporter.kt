package unnamed

import android.os.Bundle

/**
 * Events for the crash-reporting service, which is not part of this build: they go to the crash
 * log.
 */
object CrashReporter {
    fun logEvent(name: String, params: Bundle?) {
        CrashLogger.log("event $name $params")
    }
}
