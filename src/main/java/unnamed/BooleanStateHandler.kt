package unnamed

/**
 * The answer of the cancel confirmation dialog: a yes cancels the order.
 */
class BooleanStateHandler(private val fragment: OrderMapFragment) : (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) fragment.presenter.cancelOrder()
    }
}
