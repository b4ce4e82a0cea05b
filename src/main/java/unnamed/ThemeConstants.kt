/*
 * Exposes Compose's TextStyle.Default as a shared default text style.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

object ThemeConstants {
    @JvmField
    val defaultStyle: TextStyle = TextStyle.Default
}
