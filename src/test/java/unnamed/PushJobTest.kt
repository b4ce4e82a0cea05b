/*
 * Runs the chat and push handling end to end under Robolectric: each test signs in and places an
 * order on the JobServer stub, then either drives a chat screen or hands an Intent to
 * MessagingService as if it were a push. Setup starts the server for every test. Teardown stops
 * the message repository and disconnects the shared socket client held by AppModule, so the next
 * test does not start with them still running. Results are read from RecyclerView adapters, the
 * message repository, the shadowed NotificationManager and the log. waitFor bridges the gap where
 * work finishes on other threads.
 */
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
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import unnamed.JobServer.order
import unnamed.JobServer.signIn

/** Chat with the driver and push messages, through the app's own classes against the stub server. */
@RunWith(RobolectricTestRunner::class)
class PushJobTest {
    @Before
    fun start() {
        // The ping test searches the log for one line, so lines logged by earlier tests are
        // cleared first.
        ShadowLog.clear()
        JobServer.start()
    }

    @After
    fun stop() {
        // AppModule's repository and socket client outlive a single test, so both are shut down
        // here, the repository before the socket.
        AppModule.messageRepository().stop()
        AppModule.socketClient.disconnect()
    }

    @Test
    fun chatSendsTypedMessagesShowsPushedOnesAndSkipsEmptyOnes() {
        val token = signIn("38640111444")
        val id = order(token)
        // The fetched order must be the one just placed, because the chat fragment below is given
        // it as its "order" argument.
        val order = AppModule.orderRepository().fetchCurrentOrder().blockingGet()
        assertEquals(id, order.id)
        // The socket is connected before the repository starts, so the repository starts with a
        // live connection.
        AppModule.socketClient.connect()
        AppModule.messageRepository().start()

        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup, so the AppCompat views the fragment inflates find an
        // AppCompat theme.
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ChatFragment().apply { arguments = bundleOf("order" to order) }).commitNow()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        val edit = activity.findViewById<EditText>(R.id.editMessage)

        edit.setText("I am at the entrance")
        activity.findViewById<android.view.View>(R.id.btnSendMessage).performClick()
        // Sending is asynchronous: the test waits until the list shows exactly the one sent
        // message and the input field has been cleared.
        waitFor { list.adapter!!.itemCount == 1 && edit.text.isEmpty() }
        assertEquals(listOf("I am at the entrance"), AppModule.messageRepository().getMessageList().blockingGet().map { it.content })
        Thread.sleep(1_000)

        // The stub server adds a message from the driver's side; the content is URL-encoded, so
        // "On my way" travels as "On+my+way".
        JobServer.hook("/test/message?order=$id&content=" + URLEncoder.encode("On my way", "UTF-8"))
        // Two items: the one typed above and the one the server pushed.
        waitFor { list.adapter!!.itemCount == 2 }

        // A whitespace-only message: the main looper is drained twice around a 500 ms pause, and
        // afterwards both the repository and the list still hold 2, so nothing was sent or shown.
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
        // This order is placed already in PICKUP status.
        val id = order(signIn("38640111666"), "PICKUP")
        // The server holds the driver's message, so the chat opened later loads it as its single
        // item.
        JobServer.hook("/test/message?order=$id&content=Outside")
        // The extras mimic a chat push: type, message id, author and content.
        push(Intent().putExtra("type", "order-message").putExtra("id", "push-1").putExtra("author", "driver").putExtra("content", "Outside"))
        val notifications = shadowOf(NotificationHelper.getNotificationManager()).allNotifications
        assertEquals(1, notifications.size)
        // savedIntent is the Intent that tapping the notification would launch.
        val opens = shadowOf(notifications[0].contentIntent).savedIntent
        assertEquals("belveto_open_chat", opens.action)
        assertEquals(MainActivity::class.java.name, opens.component!!.className)

        // The tap starts the app with that intent: the chat of the ride opens once the screen knows it.
        val main = Robolectric.buildActivity(MainActivity::class.java, opens).setup()
        try {
            val chat = waitFor("the chat") { main.get().supportFragmentManager.fragments.filterIsInstance<ChatFragment>().firstOrNull { it.view != null } }
            val list = chat.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            waitFor("the driver's message") { list.adapter?.itemCount == 1 }
            // Back on the map, the chat opens again only when asked.
            main.get().onBackPressedDispatcher.onBackPressed()
            waitFor("back on the map") { main.get().supportFragmentManager.fragments.none { it is ChatFragment } }
            // Leaving and returning to the app must not replay the chat request carried by the
            // launch intent.
            main.pause().stop().start().resume()
            // Twenty rounds of 25 ms give pending work about half a second to run before the check
            // that no chat fragment was added.
            repeat(20) { waitFor { true }; Thread.sleep(25) }
            assertEquals(emptyList<ChatFragment>(), main.get().supportFragmentManager.fragments.filterIsInstance<ChatFragment>())
        } finally {
            // The activity is torn down even when an assertion above fails.
            main.pause().stop().destroy()
        }
    }

    @Test
    fun orderPushTakesTheCurrentOrderWhoseEventsNotify() {
        val token = signIn("38640111555")
        val id = order(token)
        // An "order" push makes NotificationHelper take the server's current order; the test waits
        // until it is the one just placed.
        push(Intent().putExtra("type", "order"))
        waitFor { NotificationHelper.currentOrder?.id == id }
        // An event push for that order id; single() also asserts that exactly one notification was
        // posted.
        push(Intent().putExtra("type", "order-event").putExtra("id", id).putExtra("event", "arrived").putExtra("message", "Your driver is here"))
        val notification = shadowOf(NotificationHelper.getNotificationManager()).allNotifications.single()
        assertEquals("Your driver is here", shadowOf(notification).contentText)
        assertEquals(Notification.CATEGORY_ALARM, notification.category)
    }

    @Test
    fun pingPushAsksTheServer() {
        push(Intent().putExtra("type", "ping"))
        // Passes once a line under the "CrashLog" tag starts with "I/MessagingService ping ".
        waitFor { ShadowLog.getLogsForTag("CrashLog").any { it.msg.startsWith("I/MessagingService ping ") } }
    }

    private fun push(data: Intent) {
        // create() runs the service's onCreate, and startCommand(0, 1) delivers the intent with
        // flags 0 and start id 1.
        Robolectric.buildService(MessagingService::class.java, data).create().startCommand(0, 1)
    }
}
