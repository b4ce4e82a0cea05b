package unnamed

import android.view.View
import android.widget.EditText
import com.belveto.passenger.R
import com.belveto.passenger.presentation.main.MainActivity
import com.google.android.gms.maps.model.LatLng
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadow.api.Shadow
import stub.map.ShadowMapView

/**
 * The map and the device's location (cars near the passenger, pick on map, my location)
 * for a passenger without an order, through the map and location stand-ins; a class of its own, as
 * the app keeps an earlier test's order for the process.
 */
@RunWith(RobolectricTestRunner::class)
class LocationJobTest {
    private var main: ActivityController<MainActivity>? = null

    @After
    fun end() {
        main?.pause()?.stop()?.destroy()
    }

    private fun openMap(): OrderMapFragment {
        JobServer.signIn()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        return waitFor("map screen") { activity.supportFragmentManager.fragments.filterIsInstance<OrderMapFragment>().firstOrNull { it.view != null } }
    }

    @Test
    fun locationTurnedOnFromThePanelMakesTheNearestPlaceThePickup() {
        val device = deviceAt(46.2237, 14.4576)
        shadowOf(device).setLocationEnabled(false)
        val map = openMap()
        val panel = map.binding.layoutLocationDisabledPanel.root
        waitFor("location panel") { panel.visibility == View.VISIBLE }
        shadowOf(device).setLocationEnabled(true)
        panel.performClick()
        waitFor("panel gone") { panel.visibility != View.VISIBLE }
        waitFor("pickup at the device") { map.presenter.pickupPlace?.name == "Airport" }
    }

    @Test
    fun carsNearThePassengerStandOnTheMap() {
        deviceAt(46.058, 14.51)
        val map = openMap()
        val cars = JobServer.graphql("{ candidates(latitude: 46.058, longitude: 14.51) { location { latitude longitude } } }")
            .getAsJsonArray("candidates").map { it.asJsonObject.getAsJsonObject("location") }
            .map { LatLng(it.get("latitude").asDouble, it.get("longitude").asDouble) }
        val markers = Shadow.extract<ShadowMapView>(map.binding.mapView).markers
        waitFor("car markers") { markers.map { it.position }.containsAll(cars) }
    }

    @Test
    fun deliveryModeStaysWhenThePassengerComesBack() {
        deviceAt(46.058, 14.51)
        val map = openMap()
        waitFor("location fix") { map.presenter.myLocation != null }
        map.binding.btnDeliveryMode.performClick()
        assertEquals(AddressTitles.DELIVERY, map.presenter.orderMode)
        main!!.pause().stop().start().resume()
        waitFor("map shown again") { map.isResumed }
        assertEquals(AddressTitles.DELIVERY, map.presenter.orderMode)
    }

    @Test
    fun placePickedOnTheMapBecomesThePickup() {
        deviceAt(46.058, 14.51)
        val map = openMap()
        waitFor("location fix") { map.presenter.myLocation != null }
        map.binding.addressPicker.root.performClick()
        val places = waitFor("place screen") { map.parentFragmentManager.fragments.filterIsInstance<PlaceFragment>().firstOrNull { it.view != null } }
        places.requireView().findViewById<View>(R.id.mapButton).performClick()
        waitFor("set pickup") { map.presenter.screenState == OrderStep.SET_PICKUP }
        // The places asked for the map's current centre are answered before the finger moves it.
        waitFor("geocodes answered") { ServiceLocator.clientProvider().apolloClient.activeCallsCount() == 0 }
        // A finger moves the map to Old Town Square.
        Shadow.extract<ShadowMapView>(map.binding.mapView).drag(LatLng(46.050, 14.506))
        waitFor("the place on the picker") { map.binding.addressPicker.txtAddress.text.toString() == "Town Square 3, Demo City" }
        map.binding.btnContinue.performClick()
        // Continue goes on to the dropoff, with the place on the map as the pickup, also once the screens settle.
        val dropoff = waitFor("dropoff screen") { map.parentFragmentManager.fragments.filterIsInstance<PlaceFragment>().firstOrNull { it !== places && it.view != null } }
        repeat(60) { waitFor { true }; Thread.sleep(25) }
        assertEquals("Old Town Square", dropoff.requireView().findViewById<EditText>(R.id.pickupField).text.toString())
        assertEquals("Old Town Square", map.presenter.pickupPlace?.name)
    }
}
