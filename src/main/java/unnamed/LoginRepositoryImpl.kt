/*
 * Sends the phone and code login requests through the login API, logging each call, and deletes
 * the stored token from preferences.
 */
package unnamed

import com.belveto.passenger.data.model.User

class LoginRepositoryImpl : LoginRepository {

    /**
     * Fetched from AppModule on first use, not when the repository is constructed.
     */
    private val loginApi by lazy { AppModule.loginApi }
    private val logger = Logger2("LoginRepositoryImpl")

    override fun submitPhone(phone: String?, isResend: Boolean) = run {
        logger.debug("submitPhone $phone")
        loginApi.submitPhone(phone, isResend)
    }

    override fun submitCode(phone: String?, deviceCode: String, code: String?): Observable2<User> {
        logger.debug("submitCode $phone, $deviceCode $code")
        return loginApi.submitCode(phone, deviceCode, code)
    }

    override fun deleteToken() {
        AppPrefs.logger.debug("deleteToken")
        // After the key is removed, a later read of TOKEN returns the caller's default.
        AppPrefs.sharedPreferences.edit().remove("TOKEN").apply()
    }
}
