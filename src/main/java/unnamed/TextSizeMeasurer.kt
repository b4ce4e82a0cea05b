/*
 * Measures text and packs width and height into one Long. The width is the rounded-up intrinsic
 * width of the whole paragraph. The height is the rounded-up height of a layout limited to
 * maxLines.
 */
package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import unnamed.TextLayoutSupport
import kotlin.math.ceil

val heightProbeText = "H".repeat(10)

fun measureSize(style: TextStyle, density: Density, fontFamilyResolver: FontFamily.Resolver, text: String, maxLines: Int): Long {
    val anns = emptyList<AnnotatedString.Range<Placeholder>>()
    val constraints = TextLayoutSupport.constraints(0, 0, 15)
    val paragraph = TextIntrinsics(text, style, anns, anns, fontFamilyResolver, density)
    val textLayout = TextLayout(paragraph, maxLines, false, constraints)
    return TextLayoutSupport.packSize(
        TextLayoutSupport.roundToInt(ceil(paragraph.intrinsicWidth()).toFloat()),
        TextLayoutSupport.roundToInt(ceil(textLayout.getHeight()).toFloat())
    )
}
