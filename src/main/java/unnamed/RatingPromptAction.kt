/*
 * Handles a submitted rating. A zero is first reported to the view model, and a five may bring up
 * a store-rating prompt. A rating under five opens feedback, and any other five shows a thank-you
 * that a two-second timer follows up.
 */
package unnamed

import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import unnamed.Extensions.addTo

class RatingPromptAction(val host: RatingViewModel, val rating: Int) :
    () -> Unit {
    override fun invoke() {
        val log = host.log
        Logger.debug(log, "onRated $rating")
        // Zero is also below five, so after onZeroRating it still goes on to the feedback path.
        if (rating == 0) {
            host.onZeroRating()
        }

        if (rating == 5 && host.ratingTarget.suggestStoreRating) {
            val prefs = AppPrefs
            val now = nowMillis()
            // A missing preference defaults to 0, so the elapsed time is then the whole current
            // timestamp.
            val sinceSuggested = now - prefs.preferences().getLong("STORE_RATING_SUGGESTED_AT", 0L)
            val sinceOpened = now - prefs.preferences().getLong("STORE_RATING_OPENED_AT", 0L)
            // Both limits must be passed: 8,640,000,000 ms, or 100 days, since the last
            // suggestion, and 43,200,000,000 ms, or 500 days, since the store was opened.
            if (sinceSuggested > 8640000000L && sinceOpened > 43200000000L) {
                Logger.debug(host.log, "suggestStoreRating")
                host.view.showStoreRating()
                // Returning here skips both the feedback and the thank-you, and nothing in this
                // method updates the two timestamps.
                return
            }
        }

        if (rating < 5) {
            Logger.debug(host.log, "navigateToFeedback")
            host.navigator.value.openFeedback(host.ratingTarget, rating)
        } else {
            Logger.debug(host.log, "showThankYou")
            host.view.showThankYou()
            val unit = TimeUnit.SECONDS
            // The timer subscription joins the host's disposables, and the elapsed and error
            // actions both get the host.
            addTo(
                Rx.subscribeWith(
                    Rx.applySchedulers(Observable.timer(2L, unit)),
                    ThankYouTimerElapsedAction(host),
                    ThankYouTimerErrorAction(host),
                ),
                host.disposables
            )
        }
    }
}
