package unnamed

/**
 * Runs the callback for an element a channel could not deliver (kotlinx keeps its own internal).
 */
object UndeliveredElementHelper {
    /**
     * Returns what the callback threw, wrapped with the element, or added to [pending] when one is
     * already there; returns [pending] when the callback ran cleanly.
     */
    fun callUndeliveredElementCatching(onUndelivered: (Any?) -> Unit, element: Any?, pending: Throwable?): Throwable? {
        try {
            onUndelivered(element)
        } catch (e: Throwable) {
            if (pending == null) return RuntimeException("Exception in undelivered element handler for $element", e)
            pending.addSuppressed(e)
        }
        return pending
    }
}
