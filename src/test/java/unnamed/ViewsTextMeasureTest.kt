/*
 * Measures text with a real font resolver under Robolectric's native graphics. measureSize returns
 * one Long, which the local size helper splits into width and height. The checks compare a wide
 * probe text with one letter, two lines with one, and the probe's size with the key that
 * TextLayoutParams resolves.
 */
package unnamed

import android.app.Application
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.createFontFamilyResolver
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.sp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ViewsTextMeasureTest {

    @Test
    fun defaultTextSizeGrowsWithTextAndLines() {
        val resolver = createFontFamilyResolver(RuntimeEnvironment.getApplication())
        val style = TextStyle(fontSize = 16.sp)
        val density = Density(2f)
        // The width sits in the upper 32 bits and the height in the lower, so (40 shl 32) or 38
        // gives 40 to 38.
        fun size(text: String, maxLines: Int): Pair<Int, Int> =
            measureSize(style, density, resolver, text, maxLines).let { (it shr 32).toInt() to it.toInt() }

        val probe = size(heightProbeText, 1)
        val single = size("H", 1)
        assertTrue(probe.first > 5 * single.first)
        // At one line, the long probe is as tall as a single letter.
        assertEquals(single.second, probe.second)
        assertTrue(size("A\nB", 2).second > size("A\nB", 1).second)

        val params = TextLayoutParams(LayoutDirection.Ltr, density, resolver, style, Any())
        assertEquals(measureSize(style, density, resolver, heightProbeText, 1), params.resolvedKey)
    }
}
