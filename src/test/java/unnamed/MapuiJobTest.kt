/*
 * Runs the order map screen of MainActivity under Robolectric against JobServer, checking each
 * result both on the screen and on the server. Every test signs in, usually creates a draft order
 * over GraphQL, opens the map and waits until the order card shows that draft. Then it clicks
 * through the card and reads the order back with serverOrder. The signed-in token and the last
 * draft's id sit in the companion object, so every graphql call in a test uses the same session.
 * After each test the draft is cancelled and the activity is driven through pause, stop and
 * destroy, so neither outlives the test.
 */
package unnamed

import android.view.View
import com.belveto.passenger.R
import com.belveto.passenger.presentation.main.MainActivity
import com.google.gson.JsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import com.google.android.gms.maps.model.LatLng

/**
 * The order map screen as the program opens it for a logged-in
 * passenger, against the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class MapuiJobTest {
    @Before
    fun loggedIn() {
        // Runs before each test, so graphql, and with it every helper below, always carries a
        // session token for PHONE.
        token = JobServer.signIn(PHONE)
    }

    private fun graphql(query: String): JsonObject = JobServer.graphql(query, token = token)

    /**
     * Drafts a TAXI order with fixed pickup and dropoff places and returns the server's order id;
     * the pickup coordinates equal those of allowLocation. The id is also kept in lastOrder so
     * that cancelOrder can end it.
     */
    private fun draftOrder(): String = graphql(
        "mutation { orderDraft(mode: \"TAXI\", pickup: {name: \"Station\", latitude: 46.058, longitude: 14.51}, " +
            "dropoff: {name: \"Airport\", latitude: 46.22, longitude: 14.46}) { order { id } error } }"
    ).getAsJsonObject("orderDraft").getAsJsonObject("order").get("id").asString.also { lastOrder = it }

    /** The app keeps its order repository for the process: the test's order ends with the test. */
    @After
    fun cancelOrder() {
        // Only a test that drafted an order sends the cancel; the mutation's error field is not
        // read.
        lastOrder?.let { graphql("mutation { orderCancel(id: \"$it\") { error } }") }
        lastOrder = null
        // Safe calls skip this when no test opened the map, since main is then null.
        main?.pause()?.stop()?.destroy()
        main = null
    }

    /** The test's MainActivity: it ends with the test, as a person leaving the app ends it. */
    private var main: ActivityController<MainActivity>? = null

    /**
     * Reads only the fields the tests compare, so each check goes to the server rather than to the
     * app's copy.
     */
    private fun serverOrder(id: String): JsonObject = graphql(
        "{ order(id: \"$id\") { status note passengerCount serviceId } }"
    ).getAsJsonObject("order")

    /** MainActivity of a logged-in passenger, on the order map. */
    private fun openMap(): OrderMapFragment {
        // setup() takes the activity through create, start and resume; the controller is kept so
        // that cancelOrder can destroy it.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.main = it }
        // The container's fragment is found again by id on every try, because the map fragment may
        // not be there right after setup.
        waitFor("map screen") { main.get().supportFragmentManager.findFragmentById(R.id.container) is OrderMapFragment }
        val map = main.get().supportFragmentManager.findFragmentById(R.id.container) as OrderMapFragment
        // The fragment can be attached before its view exists, and the binding needs the view.
        waitFor("map view") { map.view != null }
        return map
    }

    /** The map showing the given draft on its order card. */
    private fun openMapWith(id: String): OrderMapFragment {
        val map = openMap()
        // Both conditions are needed: the presenter must hold this very draft, and the card must
        // be visible, so that later clicks on the card act on this order.
        waitFor("order card of $id") { map.presenter.order?.id == id && map.binding.cardOrder.root.visibility == View.VISIBLE }
        return map
    }

    /** The passenger allows the own location, at the draft's pickup. */
    private fun allowLocation() = deviceAt(46.058, 14.51)

    /**
     * Takes the most recently added fragment of the type from the activity's fragment manager;
     * when there is none, type.cast(null) gives null.
     */
    private fun <T> screenOf(map: OrderMapFragment, type: Class<T>): T? =
        type.cast(map.requireActivity().supportFragmentManager.fragments.lastOrNull { type.isInstance(it) })

    private fun publishedOrder(): Pair<String, OrderMapFragment> {
        val id = draftOrder()
        // The device location is set before the map opens.
        allowLocation()
        val map = openMapWith(id)
        waitFor("continue") { map.binding.btnContinue.visibility == View.VISIBLE }
        map.binding.btnContinue.performClick()
        // Publishing is confirmed on the server: the order's status there turns to ACTIVE.
        waitFor("order published") { serverOrder(id).get("status").asString == "ACTIVE" }
        return id to map
    }

    @Test
    fun draftOrderShowsItsServicesWithFaresAndAChosenServiceGoesToTheServer() {
        val id = draftOrder()
        val map = openMapWith(id)
        val list = map.binding.cardOrder.listServices
        // The draft offers two services on this server.
        waitFor("services") { list.adapter!!.itemCount == 2 }
        // measure(0, 0) with UNSPECIFIED specs, then a 1000 by 1000 layout, makes the RecyclerView
        // bind its rows; without a layout findViewHolderForAdapterPosition gives null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        // Position 1 is the second service row, which must be Van.
        val van = list.findViewHolderForAdapterPosition(1) as ServiceViewHolder
        assertEquals("Van", van.binding.txtServiceName.text.toString())
        assertTrue(van.binding.txtFare.text.isNotEmpty())

        van.binding.root.performClick()
        // Tapping the row makes the app send the service to the server, where its serviceId
        // becomes "van".
        waitFor("service on the server") { serverOrder(id).get("serviceId").asString == "van" }
    }

    @Test
    fun continueOnTheOrderCardPublishesTheDraftAndTheSearchCardShows() {
        val (_, map) = publishedOrder()
        waitFor("search card") { map.binding.cardSearch.root.visibility == View.VISIBLE }
    }

    @Test
    fun paymentMethodOfTheOrderShowsOnTheOrderCard() {
        val id = draftOrder()
        val map = openMapWith(id)
        // A fresh draft shows cash as its payment method.
        assertEquals(map.getString(R.string.payment_cash), map.binding.cardOrder.btnPaymentMethod.text.toString())
    }

    @Test
    fun passengerCountChosenFromTheListGoesToTheServerAndShowsOnTheCard() {
        val id = draftOrder()
        val map = openMapWith(id)
        map.binding.cardOrder.btnPassengerCount.performClick()
        // takeIf keeps returning null until the picker fragment has a view, since its binding
        // needs one.
        val screen = waitFor("passenger count screen") { screenOf(map, PassengerCountFragment::class.java)?.takeIf { it.view != null } }
        val list = screen.binding.recyclerView
        list.measure(0, 0)
        // A height of 2000 fits all four rows. Tapping position 2, the third row, must store 3 on
        // the server.
        list.layout(0, 0, 1000, 2000)
        assertEquals(4, list.adapter!!.itemCount)
        (list.findViewHolderForAdapterPosition(2) as PassengerCountViewHolder).binding.root.performClick()
        waitFor("count on the server") { serverOrder(id).get("passengerCount").asInt == 3 }
        waitFor("count on the card") { map.binding.cardOrder.btnPassengerCount.text.toString() == "3" }
    }

    @Test
    fun noteWrittenForTheDriverGoesToTheServerAndShowsOnTheCard() {
        val id = draftOrder()
        val map = openMapWith(id)
        map.binding.cardOrder.editNote.performClick()
        val screen = waitFor("note screen") { screenOf(map, NoteFragment::class.java)?.takeIf { it.view != null } }
        screen.binding.input.setText("Gate B")
        assertTrue(screen.binding.button.isEnabled)
        screen.binding.button.performClick()
        // Before a note is set the field can be JSON null, and asString on JsonNull would throw,
        // hence the takeIf.
        waitFor("note on the server") { serverOrder(id).get("note")?.takeIf { !it.isJsonNull }?.asString == "Gate B" }
        waitFor("note on the card") { map.binding.cardOrder.editNote.text.toString() == "Gate B" }
    }

    @Test
    fun driverOnTheWayShowsOnTheTripCardAndCancelEndsTheOrder() {
        val (id, map) = publishedOrder()
        // The server moves the order to PICKUP, which the app shows on the trip card.
        JobServer.advance(id, "PICKUP")
        waitFor("trip card") { map.binding.cardTrip.root.visibility == View.VISIBLE && map.binding.cardTrip.txtDriverName.text.isNotEmpty() }
        assertTrue(map.binding.cardTrip.txtOrderTitle.text.isNotEmpty())
        // The driver's position as the server reports it, which the map's "driver" marker must
        // match.
        val driver = graphql("{ order(id: \"$id\") { driver { location { latitude longitude } } } }")
            .getAsJsonObject("order").getAsJsonObject("driver").getAsJsonObject("location")
        // LatLng equality compares both coordinates exactly.
        waitFor("driver marker") { map.markers["driver"]?.position == LatLng(driver.get("latitude").asDouble, driver.get("longitude").asDouble) }
        map.binding.cardTrip.btnCall.performClick()
        // The call button starts an activity whose data is a tel: URI, and the shadow records that
        // start.
        assertEquals("tel:+10000000001", shadowOf(map.requireActivity()).nextStartedActivity.data.toString())
        map.binding.cardTrip.btnCancel.performClick()
        waitFor("order cancelled") { serverOrder(id).get("status").asString == "CANCELLED" }
    }

    @Test
    fun withLocationOffTheMapShowsTheLocationDisabledPanel() {
        val id = draftOrder()
        // The returned object's shadow switches location off before the map opens.
        shadowOf(allowLocation()).setLocationEnabled(false)
        val map = openMapWith(id)
        // Reset ends the draft and goes back to the hello card, where the own location is used.
        map.binding.btnReset.performClick()
        waitFor("draft cancelled") { serverOrder(id).get("status").asString == "CANCELLED" }
        waitFor("location panel") { map.binding.layoutLocationDisabledPanel.root.visibility == View.VISIBLE }
    }

    companion object {
        /**
         * A fixed number, so every test signs in to the same account.
         */
        const val PHONE = "38641555777"

        /**
         * Kept in the companion, so the value is shared by every instance of the class; loggedIn
         * sets it again before each test.
         */
        private var token: String? = null
        private var lastOrder: String? = null
    }
}
