package unnamed

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stub.server.StubServer

/** The app's cable client against the stub server's /cable socket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketCableTest {
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()
    private lateinit var server: StubServer
    private lateinit var client: CableClient
    private val orders = LinkedBlockingQueue<JsonObject>()

    @Before
    fun start() {
        server = StubServer.start(0)
        System.setProperty(ApiConfig.PROPERTY, server.url())
        client = CableClient()
    }

    @After
    fun stop() {
        client.disconnect()
        server.stop()
        System.clearProperty(ApiConfig.PROPERTY)
    }

    @Test
    fun orderMovedByTheServerArrivesAsTheOrderItself() {
        val id = publishOrder(login())
        subscribeAndConnect()
        assertEquals("ACTIVE", next(id).get("status").asString)

        advance(id, "PICKUP")
        val pickup = next(id)
        assertEquals("PICKUP", pickup.get("status").asString)
        assertNotNull(pickup.getAsJsonObject("driver").get("name").asString)
    }

    @Test
    fun afterTheServerGoesAwayTheClientReconnectsAndSubscribesAgain() {
        subscribeAndConnect()
        Thread.sleep(1_000)
        val port = URI(server.url()).port
        server.stop()
        // A new server on the same port pings no old socket: the monitor opens a new one, which
        // sends the subscription and its initial query again.
        server = StubServer.start(port)
        val id = publishOrder(login())
        assertEquals("ACTIVE", next(id, 30).get("status").asString)
        advance(id, "PICKUP")
        assertEquals("PICKUP", next(id).get("status").asString)
    }

    private fun subscribeAndConnect() {
        client.subscribe("order", MeProfileDocuments.QUERY_DOCUMENT, OrderQuery.QUERY).subscribe { orders.add(it) }
        client.connect()
    }

    private fun next(id: String, seconds: Long = 15): JsonObject {
        while (true) {
            val order = orders.poll(seconds, TimeUnit.SECONDS) ?: throw AssertionError("no order $id over the socket")
            if (order.get("id").asString == id) return order
        }
    }

    private fun login(): String {
        val phone = "38640111333"
        post("mutation L(\$a: LoginPhoneAttributes!) { loginPhone(attributes: \$a) { deviceCode } }", mapOf("a" to mapOf("phone" to phone)), null)
        val code = http.send(HttpRequest.newBuilder(URI.create(server.url() + "/test/code?phone=" + phone)).build(), HttpResponse.BodyHandlers.ofString()).body()
        return post("mutation C(\$p: String!, \$c: String!) { login(companyCode: \"DEMO\", phone: \$p, code: \$c) { token } }",
            mapOf("p" to phone, "c" to code), null).getAsJsonObject("login").get("token").asString
    }

    private fun publishOrder(token: String): String {
        val place = { name: String, lat: Double, lng: Double -> mapOf("name" to name, "latitude" to lat, "longitude" to lng) }
        val id = post("mutation D(\$p: PlaceAttributes!, \$d: PlaceAttributes!) { orderDraft(mode: \"TAXI\", pickup: \$p, dropoff: \$d) { order { id } } }",
            mapOf("p" to place("Central Station", 46.058, 14.51), "d" to place("Airport", 46.2237, 14.4576)), token)
            .getAsJsonObject("orderDraft").getAsJsonObject("order").get("id").asString
        post("mutation P(\$id: ID!) { orderPublish(id: \$id) { error } }", mapOf("id" to id), token)
        return id
    }

    private fun advance(id: String, status: String) {
        http.send(HttpRequest.newBuilder(URI.create("${server.url()}/test/advance?order=$id&status=$status"))
            .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString())
    }

    private fun post(query: String, variables: Map<String, Any>, token: String?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(server.url() + "/graphql")).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(Gson().toJson(mapOf("query" to query, "variables" to variables))))
        token?.let { request.header("Authorization", "Bearer $it") }
        val body = Gson().fromJson(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), JsonObject::class.java)
        return body.getAsJsonObject("data") ?: throw AssertionError("graphql: $body")
    }
}
