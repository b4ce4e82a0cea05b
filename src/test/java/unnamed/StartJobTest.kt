/*
 * Drives the passenger app's start and login in Robolectric against the stub server. MainActivity
 * is built without a token, and the LoginActivity it asks to start is built by hand from the
 * captured intent. Each hop between activities follows one order: wait for the started intent,
 * take it, build the next activity from it, idle the main looper, act on its fragment, then hand
 * RESULT_OK back with receiveResult. That last step is needed because separately built activities
 * pass no results on their own. The tests share the server, the preference and session objects
 * they check, and the MainActivity controller kept for teardown.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.belveto.passenger.R
import com.belveto.passenger.presentation.company.CompanyActivity
import com.belveto.passenger.presentation.login.LoginActivity
import com.belveto.passenger.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The program's start (App, MainActivity's auth gate), the login by phone and code with a new
 * user's name and the company step, through the app's own screens against the stub
 * server.
 */
@RunWith(RobolectricTestRunner::class)
class StartJobTest {
    /** A new passenger each test: the server, one for the class, keeps its users. */
    private val phone = "38641" + (100000..999999).random()

    /**
     * Runs before every test, so the stub server is up before any activity asks it anything.
     */
    @Before
    fun start() {
        JobServer.start()
    }

    /** The test's MainActivity ends with the test: a logged-in one would go on asking the server. */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun end() {
        // Only tests that go through startToLogin set main; the others leave it null, and the safe
        // calls skip the teardown.
        main?.pause()?.stop()?.destroy()
    }

    /**
     * Each screen is the fragment hosted in R.id.container, or null before any is added; callers
     * cast it or type-check it.
     */
    private fun screen(activity: FragmentActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container)

    /**
     * The body of the server's /test/code answer for this phone is typed in as the login code; the
     * wrong-code test also uses it to pick a different one.
     */
    private fun code(phone: String): String = JobServer.hook("/test/code?phone=$phone").body()

    /** MainActivity without a token opens LoginActivity; returns the login screen on its phone step. */
    private fun startToLogin(): Triple<ActivityController<MainActivity>, ActivityController<LoginActivity>, Intent> {
        // setup() runs create, start and resume; the controller is also stored in the field so
        // that end() tears it down.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { this.main = it }
        // The started login is polled for rather than expected right after setup; peek leaves it
        // queued for the next line to take.
        waitFor("login started") { shadowOf(main.get()).peekNextStartedActivityForResult() != null }
        // The intent is also returned, because receiveResult later needs this same intent to match
        // the request when login reports back.
        val intent = shadowOf(main.get()).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, intent.component!!.className)
        val login = Robolectric.buildActivity(LoginActivity::class.java, intent).setup()
        // Idling runs the fragment transactions queued during setup, so the phone step is in the
        // container when it is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen(login.get()) is LoginPhoneFragment)
        return Triple(main, login, intent)
    }

    /** Phone step: number, consent, submit; returns the code step. */
    private fun submitPhone(login: LoginActivity, phone: String): LoginCodeFragment {
        val phoneStep = screen(login) as LoginPhoneFragment
        phoneStep.binding.inputMobile.setText("+$phone")
        phoneStep.binding.agreementCheckBox.isChecked = true
        // The button's enabled state is waited for rather than assumed right after the number and
        // consent are set.
        waitFor("submit enabled") { phoneStep.binding.btnSubmit.isEnabled }
        phoneStep.binding.btnSubmit.performClick()
        waitFor("code step") { screen(login) is LoginCodeFragment }
        return screen(login) as LoginCodeFragment
    }

    @Test
    fun startLogsInByPhoneCodeCompanyAndNameThenReachesTheMap() {
        val (main, login, loginIntent) = startToLogin()
        val codeStep = submitPhone(login.get(), phone)
        // Only the code is typed and nothing is clicked: the code step goes on by itself once the
        // field holds the code.
        codeStep.view!!.findViewById<TextView>(R.id.inputSmsCode).text = code(phone)

        // No company code yet: the server answers missing-company and the company screen opens.
        waitFor("company screen") { shadowOf(login.get()).peekNextStartedActivityForResult() != null }
        // Unlike peek, this takes the intent off the queue; it is kept for building
        // CompanyActivity and for handing the result back.
        val companyIntent = shadowOf(login.get()).nextStartedActivityForResult
        assertEquals(CompanyActivity::class.java.name, companyIntent.intent.component!!.className)
        val company = Robolectric.buildActivity(CompanyActivity::class.java, companyIntent.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val companyStep = screen(company.get()) as CompanyCodeFragment
        companyStep.binding.inputCompanyCode.setText("DEMO")
        companyStep.binding.btnSubmit.performClick()
        // Finishing is the sign that the company was accepted; the result code and the stored
        // company name are checked next.
        waitFor("company chosen") { company.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(company.get()).resultCode)
        assertEquals("Demo Taxi", PreferenceStore.getString("COMPANY_NAME", null))
        // Robolectric passes no result between separately built activities, so RESULT_OK is
        // delivered to login by hand, with the intent it started.
        shadowOf(login.get()).receiveResult(companyIntent.intent, Activity.RESULT_OK, null)

        // A new user has no name: the name step follows, then the login ends with RESULT_OK.
        waitFor("name step") { screen(login.get()) is UserNameFragment }
        val nameStep = screen(login.get()) as UserNameFragment
        nameStep.binding.nameEditText.setText("Ana")
        // Idling lets the typed name reach the step before the submit click.
        shadowOf(Looper.getMainLooper()).idle()
        nameStep.binding.btnSubmitName.performClick()
        waitFor("login finished") { login.get().isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).resultCode)
        assertTrue(UserSession.isAuthorized())
        assertTrue(PreferenceStore.hasUser())

        // Delivering login's RESULT_OK to MainActivity is what moves it on to the map screen.
        shadowOf(main.get()).receiveResult(loginIntent, Activity.RESULT_OK, null)
        waitFor("map screen") { screen(main.get()) is OrderMapFragment }
    }

    @Test
    fun companyChosenFromTheListFinishesTheLogin() {
        val (_, login, _) = startToLogin()
        val codeStep = submitPhone(login.get(), phone)
        codeStep.view!!.findViewById<TextView>(R.id.inputSmsCode).text = code(phone)
        waitFor("company screen") { shadowOf(login.get()).peekNextStartedActivityForResult() != null }
        val companyIntent = shadowOf(login.get()).nextStartedActivityForResult
        val company = Robolectric.buildActivity(CompanyActivity::class.java, companyIntent.intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        (screen(company.get()) as CompanyCodeFragment).binding.linkChooseCompany.performClick()
        waitFor("company list") { screen(company.get()) is CompanyListFragment }
        val list = screen(company.get())!!.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // A RecyclerView outside a window gets no child views until it is measured and laid out,
        // so each poll lays it out again until the rows arrive.
        waitFor("companies listed") { list.measure(0, 0); list.layout(0, 0, 480, 800); list.childCount > 0 }
        list.getChildAt(0).performClick()
        waitFor("company chosen") { company.get().isFinishing }
        shadowOf(login.get()).receiveResult(companyIntent.intent, Activity.RESULT_OK, null)

        // The listed company has no code: the login goes through with its id.
        waitFor("name step") { screen(login.get()) is UserNameFragment }
        // Choosing from the list stores the same company name as the code path does.
        assertEquals("Demo Taxi", PreferenceStore.getString("COMPANY_NAME", null))
    }

    @Test
    fun wrongLoginCodeShowsTheInvalidCodeMessage() {
        val (_, login, _) = startToLogin()
        val codeStep = submitPhone(login.get(), phone)
        // Whichever of the two fixed codes differs from the real one is typed, so the code is
        // surely wrong.
        val wrong = if (code(phone) == "0000") "1111" else "0000"
        codeStep.view!!.findViewById<TextView>(R.id.inputSmsCode).text = wrong
        val error = codeStep.view!!.findViewById<TextView>(R.id.errorMessageTextView)
        waitFor("error shown") { error.visibility == View.VISIBLE }
        assertEquals(login.get().getString(R.string.screen_login_code_invalid), error.text.toString())
    }

    @Test
    fun wrongCompanyCodeShowsTheInvalidCompanyMessage() {
        // No intent this time: the company screen is tested alone, with no login before it.
        val company = Robolectric.buildActivity(CompanyActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        val companyStep = screen(company.get()) as CompanyCodeFragment
        companyStep.binding.inputCompanyCode.setText("NOPE")
        companyStep.binding.btnSubmit.performClick()
        waitFor("error shown") { companyStep.binding.txtError.visibility == View.VISIBLE }
        assertEquals(company.get().getString(R.string.screen_company_code_invalid), companyStep.binding.txtError.text.toString())
        assertNotNull(company.get())
    }
}
