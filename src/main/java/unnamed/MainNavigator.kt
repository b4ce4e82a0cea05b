/*
 * Routes each order-flow screen request onto the single MainActivity held in
 * MainActivity.activity, so that activity must be set before any call. Screens that return a value
 * are shown through ScreenLauncher.show and hand their result back as a Maybe. One-way screens are
 * added or replaced through FragmentTransactions on the activity's supportFragmentManager. Every
 * screen gets its input as a bundle with string keys that the receiving fragment must read under
 * the same names. Several entries call lockDrawer on the activity before showing their screen, and
 * openMenu is the one that opens the drawer.
 */
package unnamed

import android.content.Intent
import android.location.Location
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.navigation.fragment.NavHostFragment
import com.belveto.passenger.App
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Extra
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentCard
import com.belveto.passenger.data.model.PaymentMethod
import com.belveto.passenger.data.model.Place
import com.belveto.passenger.data.model.Settings
import com.belveto.passenger.presentation.main.MainActivity
import org.jetbrains.anko.toast
import io.reactivex.Maybe

/**
 * Holds no state of its own besides the logger; every method reaches the UI through the shared
 * MainActivity.activity.
 */
class MainNavigator : OrderFlow {
    val logger = Logger("MainRouter")

    /**
     * The caller gets the chosen address back through the Maybe that ScreenLauncher.show returns,
     * not through a callback.
     */
    override fun navigateToSetAddress(addressType: AddressType, orderMode: AddressTitles, pickup: Place?, dropoff: Place?, location: Location?): Maybe<AddressSelection> {
        logger.debug("navigateToSetAddress $addressType, $orderMode, $pickup, $dropoff", null)
        return ScreenLauncher.show(MainActivity.activity, PlaceFragment().apply {
            // Null pickup, dropoff or location are stored as null values under their keys, so the
            // fragment must handle each key being null.
            arguments = bundleOf(
                "addressType" to addressType,
                "orderMode" to orderMode,
                "pickup" to pickup,
                "dropoff" to  dropoff,
                "location" to location)
        })
    }

    override fun callPhone(phoneNumber: String) {
        logger.debug("callPhone $phoneNumber", null)
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call,
        // so a number such as 555 becomes the URI tel:555.
        val callIntent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        MainActivity.activity.startActivity(callIntent)
    }

    override fun navigateToProfile() {
        logger.debug("navigateToProfile", null)
        // The drawer is locked before the profile is added with a back-stack entry, the same order
        // used for website, help and rides.
        MainActivity.activity.lockDrawer()
        FragmentTransactions.addFragmentWithBackStack(MainActivity.activity.supportFragmentManager, ProfileFragment())
    }

    override fun navigateToChat(order: Order?) {
        logger.debug("navigateToChat", null)
        // Unlike profile, chat leaves the drawer as it is, and a null order is passed through to
        // the fragment under the order key.
        FragmentTransactions.addFragmentWithBackStack(MainActivity.activity.supportFragmentManager, ChatFragment().apply {
            arguments = bundleOf(
                "order" to order )
        })
    }

    override fun navigateToWebsite() {
        logger.debug("navigateToWebsite", null)
        MainActivity.activity.lockDrawer()
        FragmentTransactions.addFragmentWithBackStack(MainActivity.activity.supportFragmentManager, WebsiteFragment())
    }

    override fun navigateToSetPassengerCount(value: Int?, min: Int, max: Int): Maybe<Int> {
        logger.debug("navigateToSetPassengerCount $value", null)
        return ScreenLauncher.show(MainActivity.activity, PassengerCountFragment().apply {
            arguments = bundleOf(
                "value" to (value ?: min),
                "min" to min,
                "max" to max)
        })
    }

    override fun navigateToFeedback(order: Order, rating: Int) {
        logger.debug("navigateToFeedback ${order.description}", null)
        // Feedback, rating and map use replaceWithoutBackStack, while profile, chat, website, help
        // and rides use addFragmentWithBackStack.
        FragmentTransactions.replaceWithoutBackStack(MainActivity.activity.supportFragmentManager, FeedbackFragment().apply {
            arguments = bundleOf(
                "order" to order,
                "rating" to rating)
        })
    }

    override fun navigateToFailedPayment(order: Order) {
        logger.debug("navigateToFailedPayment ${order.description}", null)
        // The screen starts res/xml/nav_failed_payment.xml, which opens the choose-card screen.
        FragmentTransactions.transact(MainActivity.activity.supportFragmentManager) { it.replace(R.id.container,
            NavHostFragment.create(R.xml.nav_failed_payment, bundleOf(
                "order" to order)))
        }
    }

    override fun navigateToAddPaymentCard(request: CardWebRequest): Maybe<PaymentCard> {
        logger.debug("navigateToAddPaymentCardViaWeb", null)
        // Only confirmUrl from the request reaches the fragment.
        return ScreenLauncher.show(MainActivity.activity, AddPaymentCardWebFragment().apply {
            arguments = bundleOf("confirmUrl" to request.confirmUrl)
        })
    }

    override fun navigateToPaymentMethods(method: PaymentMethod?, onlyCards: Boolean): Maybe<PaymentMethod> {
        logger.debug("navigateToPaymentMethods $method,onlyCards:$onlyCards", null)
        MainActivity.activity.lockDrawer()
        return ScreenLauncher.show(MainActivity.activity, PaymentMethodsFragment().apply {
            arguments = bundleOf(
                "paymentMethod" to method,
                "onlyCards" to onlyCards)
        })
    }

    override fun navigateToHelp() {
        logger.debug("navigateToHelp", null)
        MainActivity.activity.lockDrawer()
        FragmentTransactions.addFragmentWithBackStack(MainActivity.activity.supportFragmentManager, RideRequestFragment())
    }

    override fun navigateToExtras(list: List<Extra>?): Maybe<List<Extra>> {
        logger.debug("navigateToExtras $list", null)
        return ScreenLauncher.show(MainActivity.activity, ExtrasFragment().apply {
            // A null list is sent as an empty list, so the selected key always holds a list.
            arguments = bundleOf("selected" to (list ?: emptyList()))
        })
    }

    override fun navigateToRating(order: Order) {
        logger.debug("navigateToRating ${order.description}", null)
        FragmentTransactions.replaceWithoutBackStack(MainActivity.activity.supportFragmentManager, RatingFragment().apply {
            arguments = bundleOf(
                "order" to order )
        })
    }

    /**
     * Unlike the other entries, this one logs nothing; only stripeKey and clientSecret from the
     * request reach the fragment.
     */
    override fun navigateToAddPaymentCardViaStripe(request: StripeCardRequest): Maybe<PaymentCard> = ScreenLauncher.show(MainActivity.activity,
            AddPaymentCardFragment().apply {
                arguments = bundleOf("stripeKey" to request.stripeKey, "clientSecret" to request.clientSecret)
            })

    override fun navigateToNote(note: String?, titleRes: Int): Maybe<String> {
        logger.debug("navigateToNote $note", null)
        return ScreenLauncher.show(MainActivity.activity, NoteFragment().apply {
            // A null note is sent as an empty string; titleRes is a string resource id passed
            // through unchanged.
            arguments = bundleOf("note" to (note ?: ""), "titleRes" to titleRes)
        })
    }

    override fun openMenu() {
        logger.debug("openMenu", null)
        val activity = MainActivity.activity
        val companyName = PreferenceStore.instance.getString("COMPANY_NAME", null)
        // The company name label is only set in debug builds, falling back to app_name when no
        // COMPANY_NAME preference is stored.
        if (App.isDebug) {
            activity.binding.viewNavigationMenu.tvCompanyName.text = companyName
                    ?: activity.getString(R.string.app_name)
        }
        // Settings come from the activity's paymentProvider value read as a ConfigRepository.
        val settings: Settings? = (activity.paymentProvider.value as ConfigRepository).getSettings()
        // When settings are null, showUpdate is false and both the upgrade item and its icon get
        // false.
        val showUpdate = settings != null && settings.isUpgradeRecommended()
        activity.logTag.info("openMenu upgrade:$showUpdate")
        activity.binding.viewNavigationMenu.menuItemUpgrade.setViewVisibility(showUpdate)
        activity.binding.viewNavigationMenu.imgMenuIcon.setViewVisibility(showUpdate)

        (activity.binding.drawerLayout as DrawerLayout).run {
            // Opens the drawer from the START edge, which is the left side in left-to-right
            // layouts.
            openDrawer(GravityCompat.START)
        }
    }

    override fun navigateToMap(order: Order?) {
        logger.debug("navigateToMap order:$order", null)
        MainActivity.activity.lockDrawer()
        FragmentTransactions.replaceWithoutBackStack(MainActivity.activity.supportFragmentManager, OrderMapFragment().apply {
            arguments = bundleOf(
                "order" to order)
        })
    }

    override fun showUnsupportedMessage() {
        val message = MainActivity.activity.getString(R.string.screen_order_unsupported_setting)
        logger.debug("message: $message", null)
        // Anko's toast shows the message with the short duration.
        MainActivity.activity.toast(message)
    }

    override fun navigateToRides() {
        logger.debug("navigateToRides", null)
        MainActivity.activity.lockDrawer()
        FragmentTransactions.addFragmentWithBackStack(MainActivity.activity.supportFragmentManager, RidesFragment())    }
}
