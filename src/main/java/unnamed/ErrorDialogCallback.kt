/*
 * Handles any Throwable by logging it through the host, then showing a generic unexpected-error
 * dialog.
 */
package unnamed

import com.belveto.passenger.R

internal class ErrorDialogCallback(val host: ErrorHost) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        host.logger.logError(error)
        host.dialogs.showError(R.string.dialog_error_unexpected_title)
    }
}
