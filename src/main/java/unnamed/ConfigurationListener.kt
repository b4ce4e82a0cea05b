package unnamed

/**
 * Receives the app's state changes and reports the device's runtime state to the API
 * (ConfigurationReceiver).
 */
interface ConfigurationListener {
    fun pushRuntime()

    fun setForeground(foreground: Boolean?)

    fun setScreenName(screenName: String?)
}
