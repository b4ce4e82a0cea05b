package unnamed

import com.belveto.passenger.App

/**
 * Start-up work run off the main thread: creates the app's container (App.scope).
 */
class StartupTask(val app: App, val kind: Int) : Runnable {
    override fun run() {
        app.scope.value
    }
}
