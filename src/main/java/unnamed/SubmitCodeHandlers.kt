package unnamed

import com.belveto.passenger.R
import com.belveto.passenger.data.model.User
import com.belveto.passenger.exceptions.ApiException

/**
 * The callbacks of the code request (TaggedConsumer kind 6), in AppUtils.subscribeWithCallbacks
 * order: start (each user, before success), finish, success, error, complete.
 */
class SubmitCodeStartHandler(val presenter: LoginCodePresenter) : (User) -> Unit {
    override fun invoke(user: User) {
        presenter.logger.debug("code accepted")
    }
}

class SubmitCodeFinishHandler(val presenter: LoginCodePresenter) : () -> Unit {
    override fun invoke() {
        presenter.view.setLoading(false)
    }
}

/**
 * The token is stored (ResponseMapper); the user is stored too, then a user without a name goes to
 * the name step, and the others end the login.
 */
class SubmitCodeSuccessHandler(val presenter: LoginCodePresenter) : (User) -> Unit {
    override fun invoke(user: User) {
        presenter.logger.info("login ${user.id}")
        PreferenceStore.setUser(user)
        val navigator = AppModule.loginService().navigator
        if (user.name.isNullOrBlank()) navigator.navigateToLoginName(user.name) else navigator.finish()
    }
}

/**
 * A refused code shows screen_login_code_invalid (NotAuthenticatedHandler), a network failure
 * dialog_error_network_title, anything else dialog_error_unexpected_title.
 */
class SubmitCodeErrorHandler(val presenter: LoginCodePresenter) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        presenter.logger.error("submitCode", error)
        when {
            with(AppUtils) { error.isNetworkError() } -> presenter.view.showError(R.string.dialog_error_network_title)
            error is ApiException -> NotAuthenticatedHandler(presenter).invoke()
            else -> presenter.view.showError(R.string.dialog_error_unexpected_title)
        }
    }
}

class SubmitCodeCompleteHandler(val presenter: LoginCodePresenter) : () -> Unit {
    override fun invoke() {
        presenter.logger.debug("submitCode complete")
    }
}
