package unnamed

/**
 * The web card form's presenter: the card that the form added on the server is kept with the
 * payment methods, and the screen (its listener) hears of it.
 */
class AddPaymentCardPresenter(val listener: PaymentCardListener) {
    val logger = Logger("AddPaymentCardPresenter")
    val cardRepository: Lazy<PaymentCardRepository> = lazy { AppModule.paymentRepository() }
}

/** The web card form's name for the payment methods repository. */
typealias PaymentCardRepository = PaymentMethodRepository
