package unnamed

/**
 * Logs an error raised in setupRecyclerView of a [PaymentMethodsFragment].
 */
class SetupErrorHandler(fragment: PaymentMethodsFragment) : (Throwable) -> Unit {

    private val fragment: PaymentMethodsFragment
    init {
        this.fragment = fragment
    }

    override fun invoke(error: Throwable) {
        val fragment = this.fragment
        // Only logs, tagged setupRecyclerView; the error is not rethrown.
        fragment.logger.e("setupRecyclerView", error)
    }
}
