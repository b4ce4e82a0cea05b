package unnamed

/**
 * Owns deferred work.
 */
interface DeferredOwner

/**
 * Deferred work that can be cancelled.
 */
interface DeferredTarget {
    fun cancel(mayInterrupt: Boolean)
}

internal object DeferredCancellation {
    /**
     * Cancels the owner's deferred target.
     */
    fun cancel(owner: DeferredOwner, target: DeferredTarget, mayInterrupt: Boolean) {
        target.cancel(mayInterrupt)
    }
}
