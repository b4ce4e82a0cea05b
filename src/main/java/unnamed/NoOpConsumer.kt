package unnamed

/**
 * Accepts a Disposable and does nothing with it.
 */
object NoOpConsumer : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {}
}
