package unnamed

import com.google.android.gms.maps.model.LatLng
import com.belveto.passenger.App
import com.belveto.passenger.data.model.Location
import com.belveto.passenger.data.model.Money
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.Place
import com.belveto.passenger.data.model.Settings

/**
 * The names under which the order screen reads the settings, the order and places.
 */

fun Settings.isTaxiEnabled(): Boolean = taxiEnabled

fun Settings.isDeliveryEnabled(): Boolean = deliveryEnabled

fun Settings.isShoppingEnabled(): Boolean = shoppingEnabled

/** With delivery or shopping there is more than one mode to choose, so the mode buttons show. */
fun Settings.isOrderModesEnabled(): Boolean = isDeliveryOrShoppingEnabled

/** The app may not be used before it is upgraded: the screen shows the upgrade prompt. */
fun Settings.isEmptyStateEnabled(): Boolean = upgradeRequired

/** The menu's upgrade item shows when the server recommends a newer app (MainNavigator.openMenu). */
fun Settings.isUpgradeRecommended(): Boolean = upgradeRecommended

val Order.isPaymentFailed: Boolean
    get() = paymentFailed

/** What the finished ride cost. */
val Order.finalPrice: Money?
    get() = fare

/** The own location, as a choice on the place screen and as the picker's placeholder. */
val Place.CREATOR.MY_LOCATION: Place
    get() = myPlace

/** The placeholder while there is no own location: the city centre. */
val Place.CREATOR.NO_LOCATION: Place
    get() = centerPlace

/** The choice to set the address on the map. */
val Place.CREATOR.ON_MAP: Place
    get() = targetPlace

val Location.position: LatLng
    get() = toLatLng()

fun android.location.Location.toLatLng(): LatLng = LatLng(latitude, longitude)

fun getResString(resId: Int): String = App.application.getString(resId)
