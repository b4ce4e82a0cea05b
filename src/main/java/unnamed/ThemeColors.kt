package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/**
 * The theme colours that AppUtils.rememberSurfaceColors reads from the composition, as packed
 * Color values: secondary (a checked box), onSurface (an unchecked border), surface (the check
 * mark). The app provides no theme of its own, so the light defaults stand.
 */
class ThemeColors(val secondary: Long, val onSurface: Long, val surface: Long) {

    companion object {
        /** Content alpha of a disabled control. */
        const val DISABLED_ALPHA = 0.38f

        @JvmField
        val Local = staticCompositionLocalOf {
            ThemeColors(packed(Color(0xFF03DAC6)), packed(Color.Black), packed(Color.White))
        }

        @JvmStatic
        fun withAlpha(color: Long, alpha: Float): Long = packed(Color(color.toULong()).copy(alpha = alpha))

        private fun packed(color: Color): Long = color.value.toLong()
    }
}
