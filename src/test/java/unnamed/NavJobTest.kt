/*
 * Drives the drawer menu of MainActivity under Robolectric, one job per test, and checks each
 * result on the screen and on JobServer. Each test logs in with a new phone number and stores the
 * token in PreferenceStore, so the app starts logged in. open then builds the activity and waits
 * for its container fragment. clickMenu lays out the menu list and taps one row; the test then
 * waits for the fragment that row puts in the container, and reads server state through graphql or
 * JobServer.state. end destroys the activity after each test.
 */
package unnamed

import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.belveto.passenger.R
import com.belveto.passenger.presentation.company.CompanyActivity
import com.belveto.passenger.presentation.login.LoginActivity
import com.belveto.passenger.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import androidx.appcompat.app.AlertDialog
import java.time.Duration

/**
 * The jobs of the main screen's drawer menu: ride history, profile, support request,
 * company website, the add-company button and log out, against the replacement server.
 */
@RunWith(RobolectricTestRunner::class)
class NavJobTest {
    private lateinit var token: String
    private lateinit var activity: MainActivity

    @Before
    fun start() {
        // Appending a random number from 100 to 999 gives a phone such as "38641555437", so each
        // test usually gets a new account with no rides of its own.
        token = JobServer.login("38641555" + (100..999).random()).get("token").asString
        // With the token stored before the activity is built, the app opens the map rather than
        // the login.
        PreferenceStore.setApiToken(token)
    }

    /** The app's start with the stored token: MainActivity, the map behind the drawer menu. */
    private fun open() {
        // The controller goes into main so that end can destroy the activity.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { main = it }.get()
        // open returns only once the container holds some fragment.
        waitFor { screen() }
    }

    /** The test's MainActivity ends with the test: a logged-in one would go on asking the server. */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun end() {
        // main is null when a test never called open, and the safe calls then do nothing.
        main?.pause()?.stop()?.destroy()
    }

    @Test
    fun menuListsSixItems() {
        open()
        assertEquals(6, menu().adapter!!.itemCount)
    }

    @Test
    fun ridesListsFinishedRidesWithPlacesAndFare() {
        // Both rides are finished before open, so the rides screen loads them from its first
        // request.
        finishedRide("Airport", "Old town")
        finishedRide("Station", "Castle")
        open()
        clickMenu(2)
        val rides = waitFor { (screen() as? RidesFragment)?.binding?.recyclerView?.takeIf { it.adapter!!.itemCount == 2 } }
        // Exact 1080 by 1920 specs give the list room to bind both rows.
        rides.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rides.layout(0, 0, 1080, 1920)
        val row = (rides.findViewHolderForAdapterPosition(1) as RideHolder).binding
        val names = listOf(row.txtPickup.text.toString(), row.txtDropoff.text.toString())
        // The two rides may come back in either order, so row 1 may be either one; the message
        // prints the names shown.
        assertTrue(names.toString(), names == listOf("Airport", "Old town") || names == listOf("Station", "Castle"))
        assertTrue(row.txtFare.text.isNotEmpty())
        assertTrue(row.txtDate.text.isNotEmpty())
    }

    @Test
    fun ridesOfAnAccountWithoutRidesIsEmpty() {
        open()
        clickMenu(2)
        // A GONE spinner means the load has ended, so an empty adapter is a real result and not
        // one still loading.
        val rides = waitFor { (screen() as? RidesFragment)?.takeIf { it.binding.layoutProgressSpinner.root.visibility == View.GONE } }
        assertEquals(0, rides.adapter.itemCount)
    }

    @Test
    fun profileShowsTheNameAndSavesANewOne() {
        open()
        clickMenu(3)
        // A filled phone field means the profile has loaded; the new name is typed only after
        // that.
        val profile = waitFor { (screen() as? ProfileFragment)?.takeIf { it.binding.txtPhone.text.isNotEmpty() } }
        profile.binding.nameEdit.setText("Ana Novak")
        profile.binding.btnSave.performClick()
        // The save is checked on the server's user record.
        waitFor { graphql("{ user { name } }").takeIf { it.contains("Ana Novak") } }
    }

    @Test
    fun supportSendsTheThreeFieldsAndNothingWithAnEmptyOne() {
        open()
        clickMenu(4)
        val support = waitFor { screen() as? RideRequestFragment }
        support.binding.pickupEdit.setText("Airport")
        // With the dropoff empty, submitting must send nothing.
        support.binding.dropoffEdit.setText("")
        support.binding.fareEdit.setText("12 EUR")
        support.binding.btnSubmit.performClick()
        // Lets the click's work on the main looper run before the server's list is counted.
        idle()
        assertEquals(0, supportRequests().size)
        support.binding.dropoffEdit.setText("Old town")
        support.binding.btnSubmit.performClick()
        waitFor { supportRequests().takeIf { it.size == 1 } }
        // The one request holds exactly the three fields as typed.
        assertEquals(mapOf("pickup" to "Airport", "dropoff" to "Old town", "fare" to "12 EUR"), supportRequests()[0])
    }

    @Test
    fun websiteLoadsTheStoredUrl() {
        open()
        // The URL is stored after open but before the tap, and the website screen loads it when it
        // opens.
        PreferenceStore.getPreferences().edit().putString("WEBSITE_URL", "https://taxi.example/about").apply()
        clickMenu(5)
        val website = waitFor { screen() as? WebsiteFragment }
        assertEquals("https://taxi.example/about", shadowOf(website.binding.second as WebView).lastLoadedUrl)
    }

    @Test
    fun upgradeFromTheServerShowsTheMenuItemAndTheEmptyStateDialog() {
        // The hook changes the server's settings; finally puts both flags back so later tests get
        // the normal settings.
        JobServer.hook("/test/settings?upgradeRecommended=true&upgradeRequired=true")
        try {
            open()
            val dialog = waitFor { ShadowDialog.getLatestDialog() as AlertDialog? }
            assertEquals(activity.getString(R.string.button_upgrade), dialog.getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
            dialog.dismiss()
            // The menu is opened only once the app's own settings hold the flag, since the upgrade
            // item depends on it.
            waitFor { AppModule.configRepository().getSettings()?.takeIf { it.upgradeRecommended } }
            (screen() as OrderMapFragment).binding.btnMenu.performClick()
            assertEquals(View.VISIBLE, activity.binding.viewNavigationMenu.menuItemUpgrade.visibility)
        } finally {
            JobServer.hook("/test/settings?upgradeRecommended=false&upgradeRequired=false")
        }
    }

    @Test
    fun logOutClearsTheTokenAndShowsTheLogin() {
        open()
        // Let the start's own requests answer first: a late answer would store the session again.
        repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50) }
        // By now the main looper has been idled 40 times with 50 ms sleeps, about two seconds in
        // all; the click then clears the stored TOKEN.
        activity.binding.mainMenu.mainMenuBtnLogout.performClick()
        assertNull(PreferenceStore.getString("TOKEN", null))
        // The menu's activity is recreated (MainActivity.activity is the new one), whose auth gate
        // opens the login; other screens may start activities too (no component).
        waitFor {
            // generateSequence drains the recorded starts until the first null, both for-result
            // and plain ones, and looks for the login among them; MainActivity.activity is read on
            // each pull because the activity is recreated.
            generateSequence { shadowOf(MainActivity.activity).nextStartedActivityForResult?.intent ?: shadowOf(MainActivity.activity).nextStartedActivity }
                .firstOrNull { it.component?.className == LoginActivity::class.java.name }
        }
    }

    @Test
    fun addCompanyButtonOpensTheCompanyScreen() {
        open()
        activity.binding.mainMenu.bMainMenuAddBelveto.performClick()
        waitFor {
            // Takes recorded starts until the first null and looks for the company screen among
            // them.
            generateSequence { shadowOf(activity).nextStartedActivity }
                .firstOrNull { it.component?.className == CompanyActivity::class.java.name }
        }
    }

    private fun menu(): RecyclerView = activity.binding.mainMenu.mainMenuNavRoutes

    /**
     * Lays the menu out at exactly 800 by 1600 so the row at position exists; !! fails if it was
     * not laid out. Then it idles 10 ms so the tap's work runs.
     */
    private fun clickMenu(position: Int) {
        val menu = menu()
        menu.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        menu.layout(0, 0, 800, 1600)
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    private fun screen() = activity.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * Advances the main looper's clock by 10 ms and runs the tasks due by then.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))

    /**
     * The support requests the server has received, each as a map of field name to value.
     */
    private fun supportRequests(): List<Map<String, Any?>> = JobServer.state("supportRequests")

    private fun finishedRide(pickup: String, dropoff: String) {
        val draft = graphql("mutation { orderDraft(mode: \"TAXI\", pickup: {name: \"$pickup\", latitude: 46.05, longitude: 14.50}, " +
            "dropoff: {name: \"$dropoff\", latitude: 46.06, longitude: 14.51}) { order { id } } }")
        // graphql returns JSON text, so the first "id" match is the new order's id; !! fails if
        // the draft returned none.
        val id = Regex("\"id\":\"([^\"]+)\"").find(draft)!!.groupValues[1]
        // The ride is published, moved by the server to FINISHED and rated 5, so it counts as a
        // finished ride.
        graphql("mutation { orderPublish(id: \"$id\") { order { id } } }")
        JobServer.advance(id, "FINISHED")
        graphql("mutation { orderRate(id: \"$id\", rating: 5) { error } }")
    }

    private fun graphql(query: String): String = JobServer.graphql(query, token = token).toString()
}
