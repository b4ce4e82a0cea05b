package unnamed

/** The server did not store the card: the screen tells why. */
class AddCardErrorHandler(private val model: AddPaymentCardViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        model.logger.error("addPaymentCard", error)
        model.fragment.showError(DisplayableError(error))
    }
}
