package unnamed

/**
 * The request screen's work: cancel() ends it, closing the screen.
 */
class TimelineJob(private val screen: BaseFragment) {
    fun cancel() {
        screen.logger.debug("cancel")
        screen.detach()
    }
}
