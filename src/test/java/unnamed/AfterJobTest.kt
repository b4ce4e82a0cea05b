/*
 * Drives MainActivity under Robolectric through the end of a ride and through the extras dialog,
 * with the stub server as back end. Each test signs in with its own phone string and builds the
 * activity logged in with that token through startMain. It then moves the screens on by setting
 * views and clicking, and checks which fragment holds R.id.container after each step. serverOrder
 * reads the server's stored order back by reflection. startMain keeps the activity controller in
 * main, so that end() can tear the activity down after the test.
 */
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
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import unnamed.JobServer.advance
import unnamed.JobServer.graphql
import unnamed.JobServer.order
import unnamed.JobServer.signIn
import stub.server.StubServer

/** After the ride (rating, feedback) and the extras of an order, from the main screen against the stub server. */
@RunWith(RobolectricTestRunner::class)
class AfterJobTest {
    @Test
    fun ratedThreeWithAMessageStoresTheFeedbackOnTheServer() {
        val token = signIn("38640222333")
        val id = order(token, "PICKUP")
        val activity = startMain(token)

        // The socket brings RIDE and then FINISHED, 1.5 s apart, and FINISHED after RIDE opens the rating.
        advance(id, "RIDE")
        // The deadline is taken from the real clock, not from Robolectric's looper clock, so this
        // gap costs the test real wall time.
        val finish = System.currentTimeMillis() + 1_500
        waitFor { System.currentTimeMillis() > finish }
        advance(id, "FINISHED")
        waitFor { screen(activity) is RatingFragment }
        // Setting the bar's rating is the whole user action. The next wait expects
        // FeedbackFragment, so a three-star rating must lead on to the feedback screen rather than
        // close the rating.
        activity.findViewById<ScaleRatingBar>(R.id.ratingStars).rating = 3f
        waitFor { screen(activity) is FeedbackFragment }
        activity.findViewById<EditText>(R.id.editMessage).setText("The heating was off")
        activity.findViewById<View>(R.id.btnSubmit).performClick()
        waitFor { activity.findViewById<View>(R.id.overlayThankYou).visibility == View.VISIBLE }

        // serverOrder returns the stub server's own record of the order, so these asserts check
        // what reached the server, not what the screen shows.
        val stored = serverOrder(id)
        assertEquals(3, stored["rating"])
        assertEquals("The heating was off", stored["feedback"])
        // After the thanks the map takes over again.
        waitFor { screen(activity) is OrderMapFragment }
    }

    @Test
    fun ratedFiveWhereTheOrderSuggestsItShowsTheStorePrompt() {
        val token = signIn("38640222444")
        val id = order(token, "PICKUP", "RIDE", "FINISHED")
        val activity = startMain(token)

        // No socket status opens the rating here. The navigator opens it directly, with an Order
        // that carries the server order's id and has suggestStoreRating set.
        AppModule.navigator().rateOrder(Order(id, OrderStatus.FINISHED, suggestStoreRating = true))
        waitFor { screen(activity) is RatingFragment }
        activity.findViewById<ScaleRatingBar>(R.id.ratingStars).rating = 5f
        // On an order with suggestStoreRating set, five stars are expected to raise an
        // AlertDialog. ShadowAlertDialog gives the latest dialog shown.
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("Glad you liked it! Would you rate the app on Google Play?", shadowOf(dialog).message.toString())
        assertEquals(5, serverOrder(id)["rating"])
        // The negative button declines the prompt, and the rating screen must then leave the
        // container.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        waitFor { screen(activity) !is RatingFragment }
    }

    @Test
    fun extrasTickedOnTheScreenComeBackToTheOrderCard() {
        val activity = startMain(signIn("38640222555"))
        // The offered extras come from the server's GraphQL extras query, parsed into Extra with
        // Gson, so the test follows whatever list the stub holds. It needs at least two of them,
        // one preselected and one ticked by tap.
        val offered = Gson().fromJson(
            graphql("query { extras { key name } }").getAsJsonArray("extras"), Array<Extra>::class.java).toList()
        assertTrue(offered.size >= 2)

        // The dialog opens with the second extra preselected. test() returns an observer that
        // records what the dialog emits.
        val chosen = AppModule.navigator().openExtrasDialog(listOf(offered[1])).test()
        waitFor { (screen(activity) as? ExtrasFragment)?.extrasAdapter?.itemCount == offered.size }
        val rows = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // Under Robolectric the RecyclerView has no size of its own and lays out no rows.
        // Measuring and laying it out at 1080 by 1920 by hand creates the child that getChildAt(0)
        // taps.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rows.layout(0, 0, 1080, 1920)
        // The second extra came ticked; a tap on the first ticks it too, and the bar's back keeps both.
        rows.getChildAt(0).performClick()
        activity.findViewById<View>(R.id.btnBack).performClick()
        waitFor { chosen.valueCount() == 1 }

        // The emitted list keeps the offered order, first extra then second, even though the
        // second was ticked before the first.
        chosen.assertValue(listOf(offered[0], offered[1]))
        assertTrue(screen(activity) !is ExtrasFragment)
    }

    /** The test's MainActivity ends with the test: a logged-in one would go on asking the server. */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun end() {
        // The ?. chain skips teardown in any test that never called startMain.
        main?.pause()?.stop()?.destroy()
    }

    private fun startMain(token: String): MainActivity {
        // commit() writes the token synchronously, before the activity is built.
        PreferenceStore.sharedPreferences.edit().putString("TOKEN", token).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        // Idling the main looper runs whatever the activity's startup posted, so the first screen
        // is in place when this returns.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun screen(activity: MainActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.container)

    @Suppress("UNCHECKED_CAST")
    private fun serverOrder(id: String): Map<String, Any?> {
        // The private api field of StubServer is read from JobServer.server, and its order(String)
        // method is called, giving the stored map for the id. Renaming either one fails here at
        // run time.
        val api = StubServer::class.java.getDeclaredField("api").apply { isAccessible = true }.get(JobServer.server)
        return api.javaClass.getDeclaredMethod("order", String::class.java).apply { isAccessible = true }.invoke(api, id) as Map<String, Any?>
    }
}
