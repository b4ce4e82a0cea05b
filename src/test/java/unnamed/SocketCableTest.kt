/*
 * Tests CableClient against JobServer's socket. Subscriptions registered with subscribe go out
 * once connect opens the socket. Order updates land in the orders queue, and next drains the queue
 * until it finds the order with the wanted id. The tests cover a status change made by the server,
 * reconnecting after the server restarts, and a failing subscription that errors without stopping
 * one added later. Each test gets a fresh client and disconnects it afterwards.
 */
package unnamed

import android.app.Application
import com.google.gson.JsonObject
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

/** The app's cable client against the stub server's /cable socket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SocketCableTest {
    private lateinit var client: CableClient
    /**
     * Filled from the socket's thread and drained by the test, hence a blocking, thread-safe
     * queue.
     */
    private val orders = LinkedBlockingQueue<JsonObject>()

    @Before
    fun start() {
        JobServer.start()
        client = CableClient()
    }

    @After
    fun stop() {
        client.disconnect()
    }

    @Test
    fun orderMovedByTheServerArrivesAsTheOrderItself() {
        val id = JobServer.order(JobServer.login("38640111333").get("token").asString)
        subscribeAndConnect()
        // The first update for a new order carries its state as placed, ACTIVE.
        assertEquals("ACTIVE", next(id).get("status").asString)

        // The server moves the order to PICKUP; the pushed order then also includes the driver's
        // name.
        JobServer.advance(id, "PICKUP")
        val pickup = next(id)
        assertEquals("PICKUP", pickup.get("status").asString)
        assertNotNull(pickup.getAsJsonObject("driver").get("name").asString)
    }

    @Test
    fun afterTheServerGoesAwayTheClientReconnectsAndSubscribesAgain() {
        subscribeAndConnect()
        // Gives the first connection a second to settle before the server is replaced.
        Thread.sleep(1_000)
        // A new server on the same port pings no old socket: the monitor opens a new one, which
        // sends the subscription and its initial query again.
        JobServer.restart()
        val id = JobServer.order(JobServer.login("38640111333").get("token").asString)
        // Allows 30 seconds, because the update can only come after the client has reconnected.
        assertEquals("ACTIVE", next(id, 30).get("status").asString)
        JobServer.advance(id, "PICKUP")
        assertEquals("PICKUP", next(id).get("status").asString)
    }

    @Test
    fun aQueryErrorEndsTheOpenSubscriptionsButNotTheLaterOnes() {
        val errors = LinkedBlockingQueue<Throwable>()
        // An invalid query; its error is collected instead of failing the test.
        client.subscribe("bad", "subscription { nothing }", null).subscribe({}, { errors.add(it) })
        client.connect()
        // Waits up to 15 seconds for the error.
        assertNotNull(errors.poll(15, TimeUnit.SECONDS))
        val id = JobServer.order(JobServer.login("38640111333").get("token").asString)
        // Connected already, so only the subscription is added.
        subscribeAndConnect()
        assertEquals("ACTIVE", next(id).get("status").asString)
    }

    private fun subscribeAndConnect() {
        // OrderQuery.QUERY is passed as the subscription's initial query, whose result is the
        // first order update.
        client.subscribe("order", MeProfileDocuments.QUERY_DOCUMENT, OrderQuery.QUERY).subscribe { orders.add(it) }
        client.connect()
    }

    private fun next(id: String, seconds: Long = 15): JsonObject {
        while (true) {
            // poll returns null after the timeout, which ends the test with the id it was waiting
            // for.
            val order = orders.poll(seconds, TimeUnit.SECONDS) ?: throw AssertionError("no order $id over the socket")
            // Updates for other orders are skipped.
            if (order.get("id").asString == id) return order
        }
    }
}
