/*
 * Inflates the rating layout with the app theme and lays it out at a fixed 1080 by 1920 pixels, so
 * the star bar gets a real width. It then sends a down and an up touch at a computed point.
 * Finally it checks both the bar's rating and the calls its listener received.
 */
package unnamed

import android.app.Application
import android.os.SystemClock
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import com.belveto.passenger.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The rating screen's stars (the com.willy.ratingbar stand-in): a person's tap on the fourth star
 * reaches the listener RatingFragment sets, with that rating.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExtrasRatingBarTest {

    @Test
    fun tappingAStarTellsTheListenerTheRating() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
        val binding = FragmentRatingBinding.inflate(inflater)
        val root = binding.root
        // Without measure and layout every view stays zero-sized, the width check fails and touch
        // coordinates land nowhere.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val heard = mutableListOf<Pair<Float, Boolean>>()
        binding.ratingStars.setOnRatingChangeListener { _, rating, fromUser -> heard += rating to fromUser }

        val stars = binding.ratingStars
        assertTrue(stars.width > 0)
        // The middle of the fourth of five stars, inside the bar's padding.
        val x = stars.paddingLeft + (stars.width - stars.paddingLeft - stars.paddingRight) * 0.7f
        val y = stars.height / 2f
        val now = SystemClock.uptimeMillis()
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0))
        // Up at the same point 50 ms after the down, so the bar sees a tap, not a drag.
        stars.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0))

        assertEquals(4f, stars.rating)
        // Exactly one call, rating 4 with fromUser true; a second or programmatic call would fail
        // this.
        assertEquals(listOf(4f to true), heard)
    }
}
