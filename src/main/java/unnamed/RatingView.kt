package unnamed

/**
 * The rating screen as its view model (RatingViewModel) talks to it.
 */
interface RatingView {
    /** Asks the passenger to rate the app in the store. */
    fun showStoreRating()

    /** Covers the screen with the thanks. */
    fun showThankYou()
}
