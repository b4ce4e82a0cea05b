/*
 * Declares what a ride map screen offers its caller: map and camera control, address pickers,
 * titles and markers, cards and buttons to show or hide, services, extras, payment method and
 * note, display of orders, drivers and candidates, and dialogs plus requests for location
 * permission or an upgrade.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.belveto.passenger.data.model.Bounds
import com.belveto.passenger.data.model.Candidate
import com.belveto.passenger.data.model.Driver
import com.belveto.passenger.data.model.Extra
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.PaymentMethod
import com.belveto.passenger.data.model.Place
import com.belveto.passenger.data.model.Service

interface RideMapView {
    fun clearMap()
    fun setMyLocationEnabled(enabled: Boolean)
    /**
     * The passenger count (null shows the default) and the default count.
     */
    fun setPassengerCount(passengerCount: Int?, defaultValue: Int)
    fun setPolyline(encodedPolyline: String?)
    fun setAddressPicker(type: AddressType, mode: AddressTitles, place: Place?)
    fun showAddresses(pickup: Place?, dropoff: Place?)
    fun showTitle(title: String)
    fun setHelloCard(visible: Boolean, mode: AddressTitles)
    fun setSearchCardVisible(visible: Boolean)
    fun setPaddingBottom(bottom: Int?)
    /**
     * Turns the screen's subscription to camera location changes on or off.
     */
    fun setCameraLocationSubscription(enabled: Boolean)
    fun setOrderCardVisible(visible: Boolean)
    fun setModeButtons(visible: Boolean, mode: AddressTitles)
    fun setAnchorButton(visible: Boolean)
    fun setAddressClickSubscription(enabled: Boolean)
    fun setLocationHintVisible(visible: Boolean)
    /**
     * The camera can be set from bounds, from a target with an optional zoom, or from a list of
     * points.
     */
    fun setCameraLocation(bounds: Bounds)
    fun setCameraLocation(target: LatLng, zoom: Float?)
    fun showCancelOrderConfirmationDialog()
    fun setCancelButton(visible: Boolean)
    /**
     * The service list comes with the id of the selected service, which may be null.
     */
    fun setServices(services: List<Service>, serviceId: String?)
    fun setExtras(extras: List<Extra>?)
    fun showCancelText(textRes: Int?)
    fun setMenuButton(visible: Boolean)
    fun setCameraLocation(points: List<LatLng>)
    fun showCandidates(candidates: List<Candidate>)
    fun showDriver(driver: Driver?)
    fun showOrder(order: Order?)
    fun setPaymentMethod(method: PaymentMethod?)
    fun setModes(isTaxi: Boolean, isDelivery: Boolean, isShopping: Boolean)
    fun setNote(text: String?, hintRes: Int?)
    fun showOrderCancelledDialog(messageRes: Int)
    fun requestUpgrade()
    fun requestLocationPermission()
    fun setModeDisabledVisible(visible: Boolean)
    /**
     * Either marker position may be null.
     */
    fun setAddressMarkers(origin: LatLng?, dest: LatLng?)
}
