package unnamed

import android.app.AlertDialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.belveto.passenger.R
import com.belveto.passenger.data.model.Extra
import com.belveto.passenger.data.model.Order
import com.belveto.passenger.presentation.main.MainActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.willy.ratingbar.ScaleRatingBar
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import stub.server.StubServer

/** After the ride (rating J13, feedback J14) and the extras of an order (J9), from the main screen against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AfterJobTest {
    private val http = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    companion object {
        // The app keeps its API client for the life of the test sandbox: the server keeps one port.
        const val PORT = 18437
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

    @Test
    fun ratedThreeWithAMessageStoresTheFeedbackOnTheServer() {
        val token = login("38640222333")
        val id = order(token, "PICKUP")
        val activity = startMain(token)

        // The socket brings RIDE and then FINISHED, 1.5 s apart, and FINISHED after RIDE opens the rating.
        advance(id, "RIDE")
        val finish = System.currentTimeMillis() + 1_500
        waitFor { System.currentTimeMillis() > finish }
        advance(id, "FINISHED")
        waitFor { screen(activity) is RatingFragment }
        activity.findViewById<ScaleRatingBar>(R.id.ratingStars).rating = 3f
        waitFor { screen(activity) is FeedbackFragment }
        activity.findViewById<EditText>(R.id.editMessage).setText("The heating was off")
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { activity.findViewById<View>(R.id.overlayThankYou).visibility == View.VISIBLE }

        val stored = serverOrder(id)
        assertEquals(3, stored["rating"])
        assertEquals("The heating was off", stored["feedback"])
        // After the thanks the map takes over again.
        waitFor { screen(activity) is OrderMapFragment }
    }

    @Test
    fun ratedFiveWhereTheOrderSuggestsItShowsTheStorePrompt() {
        val token = login("38640222444")
        val id = order(token, "PICKUP", "RIDE", "FINISHED")
        val activity = startMain(token)

        AppModule.navigator().rateOrder(Order(id, OrderStatus.FINISHED, suggestStoreRating = true))
        waitFor { screen(activity) is RatingFragment }
        activity.findViewById<ScaleRatingBar>(R.id.ratingStars).rating = 5f
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Glad you liked it! Would you rate the app on Google Play?", shadowOf(dialog).message.toString())
        assertEquals(5, serverOrder(id)["rating"])
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor { screen(activity) !is RatingFragment }
    }

    @Test
    fun extrasTickedOnTheScreenComeBackToTheOrderCard() {
        val activity = startMain(login("38640222555"))
        val offered = Gson().fromJson(
            post("query { extras { key name } }", emptyMap(), null).getAsJsonArray("extras"), Array<Extra>::class.java).toList()
        assertTrue(offered.size >= 2)

        val chosen = AppModule.navigator().openExtrasDialog(listOf(offered[1])).test()
        waitFor { (screen(activity) as? ExtrasFragment)?.extrasAdapter?.itemCount == offered.size }
        val rows = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // The second extra came ticked; a tap on the first ticks it too, and the bar's back keeps both.
        rows.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.btnBack).performClick()
        waitFor { chosen.valueCount() == 1 }

        chosen.assertValue(listOf(offered[0], offered[1]))
        assertTrue(screen(activity) !is ExtrasFragment)
    }

    private fun startMain(token: String): MainActivity {
        PreferenceStore.sharedPreferences.edit().putString("TOKEN", token).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun screen(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Suppress("UNCHECKED_CAST")
    private fun serverOrder(id: String): Map<String, Any?> {
        val api = StubServer::class.java.getDeclaredField("api").apply { isAccessible = true }.get(server)
        return api.javaClass.getDeclaredMethod("order", String::class.java).apply { isAccessible = true }.invoke(api, id) as Map<String, Any?>
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(50)
        }
    }

    private fun login(phone: String): String {
        post("mutation L(\$a: LoginPhoneAttributes!) { loginPhone(attributes: \$a) { deviceCode } }", mapOf("a" to mapOf("phone" to phone)), null)
        val code = http.send(HttpRequest.newBuilder(URI.create("$URL/test/code?phone=$phone")).build(), HttpResponse.BodyHandlers.ofString()).body()
        val login = post("mutation C(\$p: String!, \$c: String!) { login(companyCode: \"DEMO\", phone: \$p, code: \$c) { token user { id } } }",
            mapOf("p" to phone, "c" to code), null).getAsJsonObject("login")
        // As the app's login does (SubmitCodeSuccessHandler): with the user stored, onResume opens the socket.
        PreferenceStore.sharedPreferences.edit().putString("USER_ID", login.getAsJsonObject("user").get("id").asString).commit()
        return login.get("token").asString
    }

    private fun order(token: String, vararg steps: String): String {
        val place = { name: String, lat: Double, lng: Double -> mapOf("name" to name, "latitude" to lat, "longitude" to lng) }
        val id = post("mutation D(\$p: PlaceAttributes!, \$d: PlaceAttributes!) { orderDraft(mode: \"TAXI\", pickup: \$p, dropoff: \$d) { order { id } } }",
            mapOf("p" to place("Central Station", 46.058, 14.51), "d" to place("Airport", 46.2237, 14.4576)), token)
            .getAsJsonObject("orderDraft").getAsJsonObject("order").get("id").asString
        post("mutation P(\$id: ID!) { orderPublish(id: \$id) { error } }", mapOf("id" to id), token)
        steps.forEach { advance(id, it) }
        return id
    }

    private fun advance(id: String, status: String) {
        http.send(HttpRequest.newBuilder(URI.create("$URL/test/advance?order=$id&status=$status"))
            .POST(HttpRequest.BodyPublishers.noBody()).build(), HttpResponse.BodyHandlers.ofString())
    }

    private fun post(query: String, variables: Map<String, Any>, token: String?): JsonObject {
        val request = HttpRequest.newBuilder(URI.create("$URL/graphql")).header("Content-Type", "application/json")
            .POST(HttpRequest.BodyPublishers.ofString(Gson().toJson(mapOf("query" to query, "variables" to variables))))
        token?.let { request.header("Authorization", "Bearer $it") }
        val body = Gson().fromJson(http.send(request.build(), HttpResponse.BodyHandlers.ofString()).body(), JsonObject::class.java)
        return body.getAsJsonObject("data") ?: throw AssertionError("graphql: $body")
    }
}
