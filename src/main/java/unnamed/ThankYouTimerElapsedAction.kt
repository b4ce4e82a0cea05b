package unnamed

import io.reactivex.functions.Consumer

/**
 * When the thanks have been shown long enough, the rating screen closes.
 */
class ThankYouTimerElapsedAction(private val host: RatingViewModel) : Consumer<Long> {
    override fun accept(tick: Long) {
        host.close()
    }
}
