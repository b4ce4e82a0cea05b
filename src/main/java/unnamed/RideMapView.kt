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
     * etaMillis may be null; the text resource is passed separately.
     */
    fun showEta(etaMillis: Int?, textResId: Int)
    fun showAddress(address: String)
    fun addPlaceMarker(iconRes: AddressType, titles: AddressTitles, place: Place)
    fun showTitle(title: String)
    fun animateMarkers(origin: Boolean, titles: AddressTitles)
    fun updateMarkers(origin: Boolean, titles: AddressTitles)
    fun clearRoute()
    fun setRouteVisible(origin: Boolean)
    /**
     * Null bottom padding is accepted, unlike setMapPadding, which always takes a pixel value.
     */
    fun setPaddingBottom(bottom: Int?)
    fun setTrafficEnabled(hidden: Boolean)
    fun setBuildingsEnabled(enabled: Boolean)
    fun setZoomControls(hidden: Boolean)
    fun setLocationButton(availableAndLocked: Boolean)
    fun setCompassEnabled2(enabled: Boolean)
    fun setMapPadding(paddingPx: Int)
    fun drawRoute(origin: Place, destination: Place)
    fun moveToBounds(bounds: Bounds)
    /**
     * zoom is nullable, so the camera can move without choosing a zoom level.
     */
    fun moveCamera(target: LatLng, zoom: Float?)
    fun hideLoading()
    fun setLocked(locked: Boolean)
    fun showServices(services: List<Service>, currency: String)
    fun showExtras(extras: List<Extra>)
    fun setCarsVisible(hidden: Boolean)
    fun drawPolyline(points: List<LatLng>)
    fun showCandidates(candidates: List<Candidate>)
    fun showDriver(driver: Driver)
    fun showOrder(order: Order)
    fun showPaymentMethod(method: PaymentMethod?)
    fun setControlsVisible(visible: Boolean, interactive: Boolean, tappable: Boolean)
    fun showMarkerLabel(text: String?, color: Int?)
    fun showEmptyState()
    fun setInteractionEnabled(enabled: Boolean)
    /**
     * Either end may be null.
     */
    fun zoomToRoute(origin: LatLng?, dest: LatLng?)
}
