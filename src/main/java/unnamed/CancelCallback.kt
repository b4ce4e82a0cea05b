package unnamed

/**
 * Adapts RatingViewModel.close (the rating flow's cancel) to a no-argument function for use as a callback.
 */
class CancelCallback(
    val target: RatingViewModel,
) : Function0<Unit> {
    override fun invoke(): Unit = target.close()
}
