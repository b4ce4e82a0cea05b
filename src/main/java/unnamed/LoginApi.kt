package unnamed

import com.apollographql.apollo.ApolloClient
import com.belveto.passenger.data.model.User
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The login operations on the API: LoginPhone texts a code to the phone, Login trades phone and
 * code (and the company code) for the API token and the user. ResponseMapper stores the token.
 */
@Suppress("UNCHECKED_CAST")
class LoginApi(private val clients: ClientProvider) {
    private val client: ApolloClient get() = clients.apolloClient
    private val logger = Logger("LoginApi")

    /**
     * Emits the device code; a phone the server refuses fails with its ApiException.
     */
    fun submitPhone(phone: String?, isResend: Boolean): Single<String> {
        logger.debug("submitPhone $phone resend:$isResend")
        return rxQuery(LoginPhoneMutation(NamedKey(phone, isResend)), client)
            .flatMap { ResponseMapper.stringOrErrorMapper.apply(it) as Single<String> }
    }

    /**
     * Emits the user; a wrong code fails with ApiException("invalid-code"). A missing or unknown
     * company opens the company screen and, once one is chosen, tries again with its code.
     */
    fun verifyCode(companyCode: String?, phone: String?, code: String?): Observable<User> {
        logger.debug("verifyCode $companyCode $phone")
        return RxSources.retryWithCompany(companyCode) { company ->
            rxQuery(LoginMutation(company, PreferenceStore.getString("COMPANY_ID", null), phone, code), client)
                .flatMapMaybe { ResponseMapper.userOrErrorMapper.apply(it) as Maybe<User> }
        }.toObservable()
    }

    /**
     * verifyCode with the company code stored by the company screen.
     */
    fun submitCode(phone: String?, deviceCode: String, code: String?): Observable2<User> {
        logger.debug("submitCode $phone device:$deviceCode")
        val companyCode = PreferenceStore.getString("COMPANY_CODE", null)
        return Observable2.from(verifyCode(companyCode, phone, code).singleOrError())
    }
}
