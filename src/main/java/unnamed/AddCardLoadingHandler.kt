package unnamed

/** Loading of the card request: the screen's spinner. */
class AddCardLoadingHandler(private val model: AddPaymentCardViewModel) : (Boolean) -> Unit {
    override fun invoke(loading: Boolean) = model.listener.onLoadingChanged(loading)
}
