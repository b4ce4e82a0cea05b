/*
 * Holds mutable text layout inputs. resolvedKey is measured once, from the constructor values, so
 * later changes to the properties leave it unchanged unless it is reassigned.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class TextLayoutParams(
    var layoutDirection: LayoutDirection,
    var density: Density,
    var fontFamilyResolver: FontFamily.Resolver,
    var resolvedStyle: TextStyle,
    var typeface: Any
) {
    var resolvedKey = measureSize(resolvedStyle, density, fontFamilyResolver, heightProbeText, 1)
}
