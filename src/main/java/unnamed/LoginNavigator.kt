package unnamed

/**
 * The login screen's routes (LoginRouter): phone, code, name, and the end of the login.
 */
interface LoginNavigator {
    fun finish()

    fun navigateToLoginName(name: String?)

    fun navigateToLoginPhone()

    fun navigateToLoginCode(phone: String, deviceCode: String)
}
