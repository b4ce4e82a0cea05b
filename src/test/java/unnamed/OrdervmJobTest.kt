package unnamed

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R
import com.belveto.passenger.presentation.main.MainActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import stub.map.ShadowMapView

/**
 * The order flow of the running app against the stub server: places found by search, a
 * service chosen, the order published, the screen following the server's status steps and the
 * device's location.
 */
@RunWith(RobolectricTestRunner::class)
class OrdervmJobTest {
    private lateinit var token: String

    @Before
    fun start() {
        token = JobServer.signIn("38640111444")
        deviceAt(46.058, 14.51)
    }

    /**
     * One flow: the app's singletons (the order repository's latest order) outlive a test, so a
     * second test would start with this one's order.
     */
    @Test
    fun placesFoundBySearchAndTheChosenServiceArePublishedThenTheScreenFollowsTheServer() {
        val map = openMap()
        // The device's location, at Central Station.
        waitFor { map.presenter.myLocation != null }

        map.binding.addressPicker.root.performClick()
        choosePlace(R.id.pickupField, "central", "Central Station")
        choosePlace(R.id.dropoffField, "airp", "Airport")
        waitFor { map.presenter.order?.status == OrderStatus.DRAFT }
        assertEquals(OrderStep.ORDER_TAXI, map.presenter.screenState)
        // The address panel shows each chosen place's address line, which the server keeps.
        waitFor { map.binding.layoutAddresses.txtPickup.text.toString() == "Station Square 1, Demo City" }
        assertEquals("Airport Road 10, Demo City", map.binding.layoutAddresses.txtDropoff.text.toString())
        // The order's route: one line from the pickup to the dropoff.
        val lines = Shadow.extract<ShadowMapView>(map.binding.mapView).polylines
        waitFor { lines.size == 1 }
        assertEquals(listOf(46.058, 14.51, 46.2237, 14.4576),
            lines[0].points.let { listOf(it.first(), it.last()) }.flatMap { listOf(it.latitude, it.longitude) }.map { Math.round(it * 1e5) / 1e5 })

        val services = map.binding.cardOrder.listServices
        waitFor { services.adapter!!.itemCount == 2 }
        row(services, 1).performClick()
        waitFor { map.presenter.order?.serviceId == "van" }

        map.binding.btnContinue.performClick()
        waitFor { map.presenter.screenState == OrderStep.SEARCHING }
        val order = serverOrder(map.presenter.order!!.id)
        assertEquals("ACTIVE", order.get("status").asString)
        assertEquals("Central Station", order.getAsJsonObject("pickup").get("name").asString)
        assertEquals("Airport", order.getAsJsonObject("dropoff").get("name").asString)
        assertEquals("van", order.get("serviceId").asString)

        // The server's status steps move the screen.
        val id = map.presenter.order!!.id
        JobServer.advance(id, "PICKUP")
        waitFor(seconds = 30) { map.presenter.screenState == OrderStep.ARRIVING }
        assertEquals(OrderStatus.PICKUP, map.presenter.order!!.status)
        JobServer.advance(id, "RIDE")
        waitFor(seconds = 30) { map.presenter.screenState == OrderStep.DRIVING }
    }

    private fun openMap(): OrderMapFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return waitFor { activity.supportFragmentManager.fragments.filterIsInstance<OrderMapFragment>().firstOrNull()?.takeIf { it.isResumed } }
    }

    /** Types the term into the place screen's field and picks the place of that name it finds. */
    private fun choosePlace(fieldId: Int, term: String, name: String) {
        val screen = waitFor {
            MainActivity.activity.supportFragmentManager.fragments.filterIsInstance<PlaceFragment>().lastOrNull()?.takeIf { it.isResumed }
        }
        val field = screen.requireView().findViewById<EditText>(fieldId)
        // A person types into the field they tapped: only the focused field searches with its text.
        waitFor { field.requestFocus() && field.isFocused }
        field.setText(term)
        val list = screen.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        val found = waitFor {
            layOut(list)
            (0 until list.childCount).map { list.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.txtTitle).text.startsWith(name) }
        }
        found.performClick()
        waitFor { !screen.isAdded }
    }

    private fun row(list: RecyclerView, position: Int): View {
        layOut(list)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
    }

    private fun serverOrder(id: String): JsonObject =
        JobServer.graphql("query O(\$id: ID) { order(id: \$id) { status serviceId pickup { name } dropoff { name } } }", mapOf("id" to id), token)
            .getAsJsonObject("order")
}
