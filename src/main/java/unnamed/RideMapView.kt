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

/**
 * Map screen contract through which every camera, marker, route and control change is made.
 */
interface RideMapView {
    fun clearMap()
    fun setMyLocationEnabled(enabled: Boolean)
    /**
     * The passenger count (null shows the default) and the default count.
     */
    fun showEta(passengerCount: Int?, defaultValue: Int)
    fun showAddress(encodedPolyline: String?)
    fun showAddressMarker(type: AddressType, mode: AddressTitles, place: Place?)
    fun addPlaceMarker(pickup: Place?, dropoff: Place?)
    fun showTitle(title: String)
    fun animateMarkers(visible: Boolean, mode: AddressTitles)
    fun setRouteVisible(visible: Boolean)
    /**
     * Null bottom padding is accepted, unlike setMapPadding, which always takes a pixel value.
     */
    fun setPaddingBottom(bottom: Int?)
    fun setTrafficEnabled(enabled: Boolean)
    fun setZoomControls(visible: Boolean)
    fun setLocationButton(visible: Boolean, mode: AddressTitles)
    fun setCompassEnabled(visible: Boolean)
    fun setCompassEnabled2(enabled: Boolean)
    fun setLocationHintVisible(visible: Boolean)
    fun moveToBounds(bounds: Bounds)
    /**
     * zoom is nullable, so the camera can move without choosing a zoom level.
     */
    fun moveCamera(target: LatLng, zoom: Float?)
    fun hideLoading()
    fun setLocked(locked: Boolean)
    fun showServices(services: List<Service>, serviceId: String?)
    fun showExtras(extras: List<Extra>?)
    fun showCancelText(textRes: Int?)
    fun setCarsVisible(visible: Boolean)
    fun drawPolyline(points: List<LatLng>)
    fun showCandidates(candidates: List<Candidate>)
    fun showDriver(driver: Driver?)
    fun showOrder(order: Order?)
    fun showPaymentMethod(method: PaymentMethod?)
    fun setControlsVisible(visible: Boolean, interactive: Boolean, tappable: Boolean)
    fun showMarkerLabel(text: String?, hintRes: Int?)
    fun showErrorMessage(messageRes: Int)
    fun showEmptyState()
    fun requestLocationPermission()
    fun setInteractionEnabled(enabled: Boolean)
    /**
     * Either end may be null.
     */
    fun zoomToRoute(origin: LatLng?, dest: LatLng?)
}
