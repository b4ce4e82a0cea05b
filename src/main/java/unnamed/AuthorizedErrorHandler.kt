/*
 * Error callback for runAuthorized; logs the throwable on the owning MainActivity's logger and
 * does nothing else.
 */
package unnamed

import com.belveto.passenger.presentation.main.MainActivity
import kotlin.jvm.internal.Lambda

class AuthorizedErrorHandler(val owner: MainActivity) : Lambda<Unit>(1), (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        owner.logger.error("authorized", throwable)
    }
}
