package unnamed

import com.belveto.passenger.R

/**
 * Logs the event and shows the invalid login code message.
 */
class NotAuthenticatedHandler(val receiver: LoginCodePresenter) : () -> Unit {
    /**
     * Throws ClassCastException if the logger is not an AppLogger.
     */
    override fun invoke() {
        (receiver.logger as AppLogger).debug("handleNotAuthenticated", null)
        receiver.view
                .showError(R.string.screen_login_code_invalid)
    }
}
