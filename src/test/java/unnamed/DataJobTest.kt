package unnamed

import android.os.Looper
import com.belveto.passenger.App
import com.belveto.passenger.data.model.Location
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.data.model.Place
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stub.server.StubServer

/** The data layer's jobs (J11 follow and cancel, J22 settings, J24 runtime report) against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DataJobTest {
    private val seen = mutableListOf<Order>()

    @After
    fun stop() {
        AppModule.orderRepository().stop()
        AppModule.socketClient.disconnect()
    }

    @Test
    fun publishedOrderFollowsTheServerOverTheSocket() {
        val id = followNewOrder()
        // Pushed over the socket: well before the poll after ten silent seconds.
        advance(id, "PICKUP")
        val pickup = awaitOrder(id, "PICKUP", 5)
        assertNotNull(pickup.driver?.name)
        assertNotNull(pickup.vehicle?.licensePlate)
        advance(id, "RIDE")
        assertNotNull(awaitOrder(id, "RIDE", 5).startTs)
    }

    @Test
    fun cancelSendsTheCancelOperationAndTheOrderEndsCancelled() {
        val id = followNewOrder()
        AppModule.orderRepository().cancelOrder(id).blockingAwait()
        awaitOrder(id, "CANCELLED")
    }

    @Test
    fun movedAddressesComeBackInTheDraft() {
        PreferenceStore.setApiToken(login())
        val repository = AppModule.orderRepository()
        val draft = repository.setRideMode(AddressTitles.TAXI, place(46.058, 14.51), place(46.2237, 14.4576)).blockingGet()
        val moved = repository.setAddresses(draft.id, place(46.05, 14.5), place(46.1, 14.6)).blockingGet()
        assertEquals(draft.id, moved.id)
        assertEquals(46.1, moved.dropoff!!.latitude, 1e-9)
    }

    @Test
    fun settingsFromTheServerKeepEachValueUnderItsName() {
        PreferenceStore.setApiToken(login())
        val settings = AppModule.settingsRepository.fetchSettings().blockingGet()
        assertEquals(settings, AppModule.configRepository().getSettings())
        assertTrue(settings.taxiEnabled)
        assertFalse(settings.shoppingEnabled)
        assertFalse(settings.upgradeRecommended)
    }

    @Test
    fun runtimeStateReachesTheServer() {
        PreferenceStore.setApiToken(login())
        AppModule.configurationListener.pushRuntime()
        val api = server.javaClass.getDeclaredField("api").also { it.isAccessible = true }.get(server)
        val runtimes = api.javaClass.getDeclaredField("runtimes").also { it.isAccessible = true }.get(api) as List<*>
        waitFor { runtimes.isNotEmpty() }
        assertEquals("Android", (runtimes[0] as Map<*, *>)["osName"])
    }

    /** Starts the live updates, then drafts and publishes an order through the repository: it arrives ACTIVE. */
    private fun followNewOrder(): String {
        PreferenceStore.setApiToken(login())
        val repository = AppModule.orderRepository()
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
        var found: Order? = null
        waitFor(seconds) { found = synchronized(seen) { seen.lastOrNull { it.id == id && it.status.name == status } }; found != null }
        return found!!
    }

    private fun waitFor(seconds: Int = 20, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; orders seen: $seen")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    companion object {
        private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

        /** One server for the class: its order versions only grow, as the repository expects. */
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty(ApiConfig.PROPERTY, server.url())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty(ApiConfig.PROPERTY)
        }

        private fun login(): String {
            val phone = "38640111444"
            post("mutation L(\$a: LoginPhoneAttributes!) { loginPhone(attributes: \$a) { deviceCode } }", mapOf("a" to mapOf("phone" to phone)))
            val code = http.send(HttpRequest.newBuilder(URI.create(server.url() + "/test/code?phone=" + phone)).build(), HttpResponse.BodyHandlers.ofString()).body()
            return post("mutation C(\$p: String!, \$c: String!) { login(companyCode: \"DEMO\", phone: \$p, code: \$c) { token } }",
                mapOf("p" to phone, "c" to code)).getAsJsonObject("login").get("token").asString
        }

        private fun advance(id: String, status: String) {
            http.send(HttpRequest.newBuilder(URI.create("${server.url()}/test/advance?order=$id&status=$status"))
                .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString())
        }

        private fun post(query: String, variables: Map<String, Any>): JsonObject {
            val request = HttpRequest.newBuilder(URI.create(server.url() + "/graphql")).header("Content-Type", "application/json")
                .POST(HttpRequest.BodyPublishers.ofString(Gson().toJson(mapOf("query" to query, "variables" to variables))))
            val body = Gson().fromJson(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), JsonObject::class.java)
            return body.getAsJsonObject("data") ?: throw AssertionError("graphql: $body")
        }
    }
}
