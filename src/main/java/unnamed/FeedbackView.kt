package unnamed

/**
 * The feedback screen as its presenter (FeedbackPresenter) talks to it.
 */
interface FeedbackView {
    /** Covers the screen with the thanks. */
    fun showThankYou()

    /** Leaves the screen for the map. */
    fun clear()
}
