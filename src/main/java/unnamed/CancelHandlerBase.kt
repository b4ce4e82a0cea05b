package unnamed

/**
 * Base of a handler that a cancellable continuation runs once it is cancelled (kotlinx keeps its
 * own internal).
 */
abstract class CancelHandlerBase {
    abstract fun onCancellation(cause: Throwable?)
}
