package unnamed

/**
 * The answer to "cancel the order?": yes cancels it.
 */
class BooleanStateHandler(private val fragment: OrderMapFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) fragment.presenter.cancelOrder()
    }
}
