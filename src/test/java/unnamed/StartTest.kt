package unnamed

import android.os.Looper
import androidx.lifecycle.Lifecycle
import org.robolectric.RuntimeEnvironment
import com.belveto.passenger.App
import com.belveto.passenger.R
import com.belveto.passenger.presentation.login.LoginActivity
import com.belveto.passenger.presentation.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The program's start: App, the launcher activity from its real layout, and the auth gate that
 * opens the login screen when no token is stored.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsAndLeadsToLoginWithoutToken() {
        val app = RuntimeEnvironment.getApplication()
        assertSame(app, App.application)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(Lifecycle.State.RESUMED, activity.lifecycle.currentState)
        assertNotNull(activity.findViewById(R.id.drawerLayout))
        assertNotNull(activity.findViewById(R.id.mainMenuNavRoutes))

        val started = StartScreens.nextStarted(activity)
        assertEquals(LoginActivity::class.java.name, started?.component?.className)
    }
}

object StartScreens {
    /**
     * Runs the main looper until the activity starts another one, for a result or not (the auth
     * gate answers from a background thread), or 5 s pass.
     */
    fun nextStarted(activity: android.app.Activity): android.content.Intent? {
        val shadow = shadowOf(activity)
        val end = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            (shadow.nextStartedActivityForResult?.intent ?: shadow.nextStartedActivity)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }
}
