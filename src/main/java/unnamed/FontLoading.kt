package unnamed

import android.content.Context
import android.graphics.Typeface
import androidx.compose.ui.text.font.AndroidFont

/** Loads Android fonts for the font-load coroutine. */
object FontLoading {
    /** The typeface of [font], loaded by the font's own loader on the calling thread. */
    fun load(font: AndroidFont, context: Context): Typeface? = font.typefaceLoader.loadBlocking(context, font)
}
