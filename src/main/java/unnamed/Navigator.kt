package unnamed

import android.location.Location
import com.belveto.passenger.data.model.Extra
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod
import com.belveto.passenger.data.model.Place
import io.reactivex.Maybe

/**
 * The app's screen changes (MainNavigator.kt implements them). A screen that hands a value back
 * returns it as a Maybe that completes empty when the screen closes without one. The callers'
 * names (address, openChat, openNoteDialog...) lead to the navigateTo* routes.
 */
interface Navigator {
    fun navigateToSetAddress(addressType: AddressType, orderMode: AddressTitles, pickup: Place?, dropoff: Place?, location: Location?): Maybe<AddressSelection>
    fun callPhone(phoneNumber: String)
    fun navigateToProfile()
    fun navigateToChat(order: Order?)
    fun navigateToWebsite()
    fun navigateToSetPassengerCount(value: Int?, min: Int, max: Int): Maybe<Int>
    fun navigateToFeedback(order: Order, rating: Int)
    fun navigateToFailedPayment(order: Order)
    fun navigateToAddPaymentCard(request: CardWebRequest): Maybe<PaymentCard>
    fun navigateToPaymentMethods(method: PaymentMethod?, onlyCards: Boolean): Maybe<PaymentMethod>
    fun navigateToHelp()
    fun navigateToExtras(list: List<Extra>?): Maybe<List<Extra>>
    fun navigateToRating(order: Order)
    fun navigateToAddPaymentCardViaStripe(request: StripeCardRequest): Maybe<PaymentCard>
    fun navigateToNote(note: String?, titleRes: Int): Maybe<String>
    fun openMenu()
    fun navigateToMap(order: Order?)
    fun showUnsupportedMessage()
    fun navigateToRides()

    fun address(addressType: AddressType, orderMode: AddressTitles, pickup: Place?, dropoff: Place?, location: Location?) =
        navigateToSetAddress(addressType, orderMode, pickup, dropoff, location)

    fun openChat(order: Order?) = navigateToChat(order)

    fun confirmPayment(order: Order) = navigateToFailedPayment(order)

    fun rateOrder(order: Order) = navigateToRating(order)

    fun openFeedback(order: Order, rating: Int) = navigateToFeedback(order, rating)

    fun openNoteDialog(note: String?, titleRes: Int) = navigateToNote(note, titleRes)

    fun openPassengerCountDialog(value: Int?, min: Int, max: Int) = navigateToSetPassengerCount(value, min, max)

    fun openExtrasDialog(list: List<Extra>?) = navigateToExtras(list)

    /**
     * The order card's options where the mode has no passenger or filter button: not offered
     * by this app, so the person is told the setting is unsupported.
     */
    fun openOrderOptions() = showUnsupportedMessage()

    /**
     * After the failed payment is settled, the map takes over with the given order.
     */
    fun proceed(order: Order?) = navigateToMap(order)

    /**
     * Callers reach the navigator both as AppModule.navigator and AppModule.navigator().
     */
    operator fun invoke(): Navigator = this
}
