package unnamed

import com.belveto.passenger.App

/**
 * Default uncaught-exception handler: logs through App.logUncaughtException, then hands the
 * exception on to the handler that was installed before.
 */
class AppUncaughtHandler(val app: App) : Thread.UncaughtExceptionHandler {
    private val previous: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        app.logUncaughtException(thread, throwable)
        previous?.uncaughtException(thread, throwable)
    }
}
