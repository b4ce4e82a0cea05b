package unnamed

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
    var resolvedKey = TextSizeMeasurer.measure(resolvedStyle, density, fontFamilyResolver, TextSizeMeasurer.defaultText, 1)
}
