/*
 * StartScreens.nextStarted supplies the Intent of each activity the current one launched, or null
 * to end the loop. The class named by that Intent's component is then built with the same Intent,
 * so its extras arrive as on a device. The last activity reached is the one reported and drawn.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.fragment.app.FragmentActivity
import com.belveto.passenger.presentation.main.MainActivity
import java.io.FileOutputStream
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The start command (README): `mvn -q test -Dtest=ShowScreen` starts App and the launcher
 * activity, follows each screen it opens, prints the activity and fragment on screen and writes
 * target/screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShowScreen {

    @Test
    fun show() {
        var activity: FragmentActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        while (true) {
            val next = StartScreens.nextStarted(activity) ?: break
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<FragmentActivity>
            activity = Robolectric.buildActivity(type, next).setup().get()
        }
        // Only visible fragments are kept, and the last of them is reported as the one on screen.
        val fragments = activity.supportFragmentManager.fragments.filter { it.isVisible }
        println("activity: " + activity.javaClass.name)
        println("fragment: " + (fragments.lastOrNull()?.javaClass?.name ?: "none"))

        val root = activity.window.decorView
        // Bitmap.createBitmap rejects a width or height of 0, so an unlaid-out view still yields a
        // 1 by 1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        // Native graphics mode makes this draw real pixels into the bitmap.
        root.draw(Canvas(bitmap))
        FileOutputStream("target/screen.png").use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/screen.png")
    }
}
