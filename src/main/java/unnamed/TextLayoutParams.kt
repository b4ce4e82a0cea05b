package unnamed

import androidx.compose.ui.text.TextStyle as ResolvedTextStyle
import androidx.compose.ui.text.font.FontFamily as FontFamilies
import androidx.compose.ui.unit.Density as ScreenDensity
import androidx.compose.ui.unit.LayoutDirection as LayoutDirectionMode

class TextLayoutParams(
    var layoutDirection: LayoutDirectionMode,
    var density: ScreenDensity,
    var fontFamilyResolver: FontFamilies.Resolver,
    var resolvedStyle: ResolvedTextStyle,
    var typeface: Any
) {
    /**
     * Measured once at construction. Later reassignment of style, density or resolver does not
     * update it.
     */
    var resolvedKey = measureSize(resolvedStyle, density, fontFamilyResolver, heightProbeText, 1)
}
