package unnamed

/**
 * The passenger is authorized when an API token is stored (AppPrefs.setApiToken).
 */
object UserSession {
    fun isAuthorized(): Boolean = AppPrefs.sharedPreferences.getString("TOKEN", null) != null
}
