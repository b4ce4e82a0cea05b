/*
 * Runs the order, settings and runtime repositories under Robolectric against the shared
 * JobServer, with a phone signed in first. The order tests subscribe once to the order stream and
 * record each emitted order in seen. They move the order on the server through its test hooks,
 * then wait in awaitOrder until seen holds the wanted status. After each test the repository is
 * stopped and the socket disconnected, so the next test opens its own stream and connection.
 */
package unnamed

import com.belveto.passenger.App
import com.belveto.passenger.data.model.Location
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.Place
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The data layer's jobs (follow and cancel, settings, runtime report) against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DataJobTest {
    /**
     * Written from the stream's thread and read by awaitOrder on the test thread, so both sides
     * lock on the list itself; JUnit gives each test a fresh instance and so a fresh list.
     */
    private val seen = mutableListOf<Order>()

    @After
    fun stop() {
        // The repository's updates are stopped before the socket they listen on goes away.
        AppModule.orderRepository().stop()
        AppModule.socketClient.disconnect()
    }

    @Test
    fun publishedOrderFollowsTheServerOverTheSocket() {
        val id = followNewOrder()
        // Pushed over the socket: well before the poll after ten silent seconds.
        JobServer.advance(id, "PICKUP")
        // Five seconds, under the ten-second poll named above, so PICKUP can only be seen in time
        // if it was pushed.
        val pickup = awaitOrder(id, "PICKUP", 5)
        assertNotNull(pickup.driver?.name)
        assertNotNull(pickup.vehicle?.licensePlate)
        JobServer.advance(id, "RIDE")
        assertNotNull(awaitOrder(id, "RIDE", 5).startTs)
    }

    @Test
    fun cancelSendsTheCancelOperationAndTheOrderEndsCancelled() {
        val id = followNewOrder()
        // blockingAwait only waits for the cancel call; the CANCELLED order still has to arrive
        // through the stream.
        AppModule.orderRepository().cancelOrder(id).blockingAwait()
        awaitOrder(id, "CANCELLED")
    }

    @Test
    fun movedAddressesComeBackInTheDraft() {
        JobServer.signIn("38640111444")
        val repository = AppModule.orderRepository()
        val draft = repository.setRideMode(AddressTitles.TAXI, place(46.058, 14.51), place(46.2237, 14.4576)).blockingGet()
        // The same draft id is sent back with both places moved, so the answer must keep the id
        // and carry the new dropoff.
        val moved = repository.setAddresses(draft.id, place(46.05, 14.5), place(46.1, 14.6)).blockingGet()
        assertEquals(draft.id, moved.id)
        assertEquals(46.1, moved.dropoff!!.latitude, 1e-9)
    }

    @Test
    fun settingsFromTheServerKeepEachValueUnderItsName() {
        JobServer.signIn("38640111444")
        val settings = AppModule.settingsRepository.fetchSettings().blockingGet()
        // The fetched settings must equal what the config repository reports right afterwards.
        assertEquals(settings, AppModule.configRepository().getSettings())
        assertTrue(settings.taxiEnabled)
        assertFalse(settings.shoppingEnabled)
        assertFalse(settings.upgradeRecommended)
    }

    @Test
    fun runtimeStateReachesTheServer() {
        JobServer.signIn("38640111444")
        AppModule.configurationListener.pushRuntime()
        // The live list of the server's state, read by reflection without copying, so waitFor sees
        // it fill.
        val runtimes = JobServer.state<List<*>>("runtimes")
        waitFor { runtimes.isNotEmpty() }
        assertEquals("Android", (runtimes[0] as Map<*, *>)["osName"])
    }

    /** Starts the live updates, then drafts and publishes an order through the repository: it arrives ACTIVE. */
    private fun followNewOrder(): String {
        JobServer.signIn("38640111444")
        val repository = AppModule.orderRepository()
        // Subscribed before connect and start, so no order the stream emits is missed.
        repository.getOrderStream().subscribe { state -> state.order?.let { synchronized(seen) { seen.add(it) } } }
        AppModule.socketClient.connect()
        repository.start()
        val draft = repository.setRideMode(AddressTitles.TAXI, place(46.058, 14.51), place(46.2237, 14.4576)).blockingGet()
        repository.fetchOrder(draft.id).blockingGet()
        awaitOrder(draft.id, "ACTIVE")
        return draft.id
    }

    private fun place(latitude: Double, longitude: Double) = Place.fromLocation(Location(latitude, longitude))

    private fun awaitOrder(id: String, status: String, seconds: Int = 20): Order {
        // Takes the latest seen entry with this id and status name. It is null until one arrives,
        // which keeps waitFor looping, and a timeout message lists every order seen.
        return waitFor("order $id $status; orders seen: $seen", seconds) { synchronized(seen) { seen.lastOrNull { it.id == id && it.status.name == status } } }
    }
}
