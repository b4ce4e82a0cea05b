package unnamed

import io.reactivex.functions.Consumer

/**
 * The thanks timer failed: the rating screen closes at once.
 */
class ThankYouTimerErrorAction(private val host: RatingViewModel) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        host.log.error("thank you timer", error)
        host.close()
    }
}
