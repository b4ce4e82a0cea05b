package unnamed

import com.belveto.passenger.data.model.User
import io.reactivex.Single

/**
 * The login requests (LoginRepositoryImpl over LoginApi) and the stored token.
 */
interface LoginRepository {
    /**
     * Has the server text a code to the phone; emits the device code.
     */
    fun submitPhone(phone: String?, isResend: Boolean): Single<String>

    fun submitCode(phone: String?, deviceCode: String, code: String?): Observable2<User>

    fun deleteToken()
}
