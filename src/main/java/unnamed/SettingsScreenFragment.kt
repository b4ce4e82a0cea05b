package unnamed

/**
 * The settings screen: it only goes back, logging goBack (ClickDispatcher k13); nothing in the
 * app opens it. (SettingsFragment is the GraphQL fragment of the settings.)
 */
class SettingsScreenFragment : BaseFragment("SettingsFragment") {
    @JvmField
    val eventLogger = AnalyticsLogger.analytics

    companion object {
        const val COMPANION_ID = 0
    }
}
