package unnamed

import com.belveto.passenger.R
import com.belveto.passenger.presentation.login.LoginActivity

/**
 * view must be a BaseFragment, and its scope becomes this presenter's scope.
 */
class LoginPhonePresenter(val view: LoginPhoneView) : BasePresenter("LoginPhonePresenter", (view as BaseFragment).scope) {
    private val storeLazy by lazy { AppModule.store() }
    private val serviceLazy by lazy { AppModule.service() }

    /**
     * Has the server text a code to the number (digits without "+"), then opens the code step.
     */
    fun submitPhone(phone: String) {
        logger.info("submitPhone $phone")
        view.showLoading(true)
        disposables.add(RxSources.prepare(storeLazy.submitPhone(phone, false)).subscribe({ deviceCode ->
            view.showLoading(false)
            serviceLazy.phone = phone
            serviceLazy.navigator.navigateToLoginCode(phone, deviceCode)
        }, { error ->
            logger.error("submitPhone", error)
            view.showLoading(false)
            view.showError(if (with(AppUtils) { error.isNetworkError() }) R.string.dialog_error_network_title else R.string.dialog_error_unexpected_title)
        }))
    }

    /**
     * Back from the first step leaves the login.
     */
    fun showPreviousScreen() {
        LoginActivity.activity.onBackPressedDispatcher.onBackPressed()
    }
}
