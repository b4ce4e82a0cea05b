package unnamed

/**
 * The login flow's state between its screens: its routes and the phone number the code was sent
 * to. clear() forgets the number when the login screen stops.
 */
class LoginService {
    val navigator: LoginNavigator = LoginRouter()
    var phone: String? = null

    fun clear() {
        phone = null
    }
}
