/*
 * Turns login errors into user messages. Each error is logged first. A network error shows the
 * network title, a KotlinNullPointerException shows the invalid company code text, and any other
 * error is only logged.
 */
package unnamed

import com.belveto.passenger.R
import kotlin.KotlinNullPointerException

class ErrorHandler(private val viewModel: LoginViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.logger.error("handleError", e)
        when {
            with(AppUtils) { e.isNetworkError() } -> {
                viewModel.messages.showError(R.string.dialog_error_network_title)
            }
            e is KotlinNullPointerException -> {
                viewModel.messages.showError(R.string.screen_company_code_invalid)
            }
        }
    }
}
