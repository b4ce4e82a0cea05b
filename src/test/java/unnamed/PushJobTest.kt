package unnamed

import android.app.Notification
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R
import com.belveto.passenger.network.MessagingService
import com.belveto.passenger.presentation.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import stub.server.StubServer

/** Chat with the driver (J12) and push messages (J23), through the app's own classes against the stub server. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    companion object {
        // The app keeps its API client and socket (ServiceLocator, AppModule) for the life of the
        // test sandbox, with the address they first read: the server keeps one port. @BeforeClass
        // runs outside the sandbox, so the tests reach the server by this address.
        const val PORT = 18431
        const val URL = "http://127.0.0.1:$PORT"
        lateinit var server: StubServer

        @JvmStatic
        @BeforeClass
        fun startServer() {
            server = StubServer.start(PORT)
            System.setProperty(ApiConfig.PROPERTY, URL)
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(ApiConfig.PROPERTY)
        }
    }

    @Before
    fun clearLog() = ShadowLog.clear()

    @After
    fun stop() {
        AppModule.messageRepository().stop()
        AppModule.socketClient.disconnect()
    }

    @Test
    fun chatSendsTypedMessagesShowsPushedOnesAndSkipsEmptyOnes() {
        val token = login("38640111444")
        val id = publishOrder(token)
        PreferenceStore.sharedPreferences.edit().putString("TOKEN", token).commit()
        val order = AppModule.orderRepository().fetchCurrentOrder().blockingGet()
        assertEquals(id, order.id)
        AppModule.socketClient.connect()
        AppModule.messageRepository().start()

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChatFragment().apply { arguments = bundleOf("order" to order) }).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val edit = activity.findViewById<EditText>(R.id.editMessage)

        edit.setText("I am at the entrance")
        activity.findViewById<android.view.View>(R.id.btnSendMessage).performClick()
        waitFor { list.adapter!!.itemCount == 1 && edit.text.isEmpty() }
        assertEquals(listOf("I am at the entrance"), AppModule.messageRepository().getMessageList().blockingGet().map { it.content })
        Thread.sleep(1_000)

        http.send(HttpRequest.newBuilder(URI.create("${URL}/test/message?order=$id&content=" +
            URLEncoder.encode("On my way", "UTF-8"))).POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString())
        waitFor { list.adapter!!.itemCount == 2 }

        edit.setText("   ")
        activity.findViewById<android.view.View>(R.id.btnSendMessage).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, AppModule.messageRepository().getMessageList().blockingGet().size)
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun pushedChatMessageShowsNotificationThatOpensTheChat() {
        push(Intent().putExtra("type", "order-message").putExtra("id", "push-1").putExtra("author", "driver").putExtra("content", "Outside"))
        val notifications = shadowOf(NotificationHelper.getNotificationManager()).allNotifications
        assertEquals(1, notifications.size)
        val opens = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals("belveto_open_chat", opens.action)
        assertEquals(MainActivity::class.java.name, opens.component!!.className)
    }

    @Test
    fun orderPushTakesTheCurrentOrderWhoseEventsNotify() {
        val token = login("38640111555")
        val id = publishOrder(token)
        PreferenceStore.sharedPreferences.edit().putString("TOKEN", token).commit()
        push(Intent().putExtra("type", "order"))
        waitFor { NotificationHelper.currentOrder?.id == id }
        push(Intent().putExtra("type", "order-event").putExtra("id", id).putExtra("event", "arrived").putExtra("message", "Your driver is here"))
        val notification = shadowOf(NotificationHelper.getNotificationManager()).allNotifications.single()
        assertEquals("Your driver is here", shadowOf(notification).contentText)
        assertEquals(Notification.CATEGORY_ALARM, notification.category)
    }

    @Test
    fun pingPushAsksTheServer() {
        push(Intent().putExtra("type", "ping"))
        waitFor { ShadowLog.getLogsForTag("CrashLog").any { it.msg.startsWith("I/MessagingService ping ") } }
    }

    private fun push(data: Intent) {
        Robolectric.buildService(MessagingService::class.java, data).create().startCommand(0, 1)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    private fun login(phone: String): String {
        post("mutation L(\$a: LoginPhoneAttributes!) { loginPhone(attributes: \$a) { deviceCode } }", mapOf("a" to mapOf("phone" to phone)), null)
        val code = http.send(HttpRequest.newBuilder(URI.create(URL + "/test/code?phone=" + phone)).build(), HttpResponse.BodyHandlers.ofString()).body()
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

    private fun post(query: String, variables: Map<String, Any>, token: String?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create(URL + "/graphql")).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(Gson().toJson(mapOf("query" to query, "variables" to variables))))
        token?.let { request.header("Authorization", "Bearer $it") }
        val body = Gson().fromJson(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), JsonObject::class.java)
        return body.getAsJsonObject("data") ?: throw AssertionError("graphql: $body")
    }
}
