/*
 * Error callback that logs the throwable under "onPassengerCountSet" through the presenter's
 * logger.
 */
package unnamed

class ReportCountError(
    val presenter: OrderViewModel
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        (presenter.logger as Logger2).e("onPassengerCountSet", t)
    }
}
