package unnamed

/**
 * Error callback that discards the throwable without logging; one shared instance.
 */
object IgnoreErrorAction : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        // The error is ignored.
    }
}
