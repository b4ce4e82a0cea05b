/*
 * Robolectric tests of ToolbarContainer with a plain Application. One test reads how many action
 * buttons the menu presenter settles on for four screen sizes. The other runs a fade to GONE
 * through the main looper.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewsToolbarTest {

    /**
     * Bar is the smallest subclass needed: its onLayout places nothing.
     */
    private class Bar(context: Context) : ToolbarContainer(context, null) {
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}
    }

    /**
     * Each call sets new screen qualifiers and then builds a fresh bar and presenter.
     * onConfigurationChanged passes the new configuration on, and the presenter's N1 is read after
     * that.
     */
    private fun maxButtons(qualifiers: String): Int {
        RuntimeEnvironment.setQualifiers(qualifiers)
        val app = RuntimeEnvironment.getApplication()
        val bar = Bar(app)
        bar.menuPresenter = ActionMenuPresenter(app)
        bar.onConfigurationChanged(app.resources.configuration)
        return bar.menuPresenter.N1
    }

    @Test
    fun actionButtonsFollowTheScreenSize() {
        // Widths of 320, 411, 550 and 700 dp give 2, 3, 4 and 5.
        assertEquals(2, maxButtons("w320dp-h480dp"))
        assertEquals(3, maxButtons("w411dp-h731dp"))
        assertEquals(4, maxButtons("w550dp-h800dp"))
        assertEquals(5, maxButtons("w700dp-h1000dp"))
    }

    @Test
    fun fadeOutHidesTheBarWhenItEnds() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val bar = Bar(activity)
        activity.setContentView(bar)

        // animatedVisibility changes at once, but visibility stays VISIBLE until the 100 ms fade
        // has run. Idling for one second runs it past its end, leaving alpha at 0.
        bar.animateToVisibility(View.GONE, 100)
        assertEquals(View.GONE, bar.animatedVisibility)
        assertEquals(View.VISIBLE, bar.visibility)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, bar.visibility)
        assertEquals(View.GONE, bar.animatedVisibility)
        assertEquals(0f, bar.alpha)
    }
}
