package unnamed

import com.belveto.passenger.data.model.PaymentCard
import io.reactivex.disposables.CompositeDisposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * The Stripe card form's model: a card that Stripe confirmed is stored on the server through the
 * payment repository, and the screen (its listener) hears of loading and of the stored card.
 */
class AddPaymentCardViewModel(val fragment: AddPaymentCardFragment) {
    val logger = Logger("AddPaymentCardViewModel")
    val disposables = CompositeDisposable()
    val listener: PaymentCardListener get() = fragment
    val cardListener: PaymentCardListener get() = listener

    /** A card's validity as the server keeps it: the last day it is valid. */
    val validityFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }

    val repositoryLazy: Lazy<PaymentRepository> = lazy { AppModule.paymentRepository() }

    fun start() {
        logger.debug("start")
    }

    fun stop() {
        logger.debug("stop")
        disposables.clear()
    }
}

/** CardSelectedHandler's name for the model that holds the card listener. */
typealias CardSelectionHost = AddPaymentCardViewModel

/** Success of the stored card: the card screen's listener gets it. */
internal typealias AddCardSuccessHandler = CardSelectedHandler
