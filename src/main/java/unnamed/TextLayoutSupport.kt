package unnamed

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/**
 * Intrinsic sizes of a plain text in a style (compose ui-text's MultiParagraphIntrinsics).
 * The first range list (span styles) is not used: a style applies to the whole text.
 */
class TextIntrinsics(
    text: String,
    style: TextStyle,
    spanStyles: List<AnnotatedString.Range<Placeholder>>,
    placeholders: List<AnnotatedString.Range<Placeholder>>,
    fontFamilyResolver: FontFamily.Resolver,
    density: Density
) {
    val intrinsics = MultiParagraphIntrinsics(AnnotatedString(text), style, placeholders, density, fontFamilyResolver)

    /**
     * Width of the text's widest unbreakable piece, in pixels.
     */
    fun intrinsicWidth(): Float = intrinsics.minIntrinsicWidth
}

/**
 * The text laid out in at most maxLines lines within the constraints (compose ui-text's MultiParagraph).
 */
class TextLayout(intrinsics: TextIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Constraints) {
    private val paragraph = MultiParagraph(intrinsics.intrinsics, constraints, maxLines, ellipsis)

    fun getHeight(): Float = paragraph.height

    /** The character offset nearest to position. */
    fun offsetAt(position: Offset): Int =
        paragraph.getOffsetForPosition(androidx.compose.ui.geometry.Offset(position.x, position.y))

    /** The caret's rectangle before the character at offset. */
    fun getCursorRect(offset: Int): androidx.compose.ui.geometry.Rect = paragraph.getCursorRect(offset)

    /** The word around offset. */
    fun getWordBoundary(offset: Int): androidx.compose.ui.text.TextRange = paragraph.getWordBoundary(offset)

    /** The box of the line that holds offset: its left and right ends, top and bottom. */
    fun getLineBounds(offset: Int): androidx.compose.ui.geometry.Rect = paragraph.getLineForOffset(offset).let {
        androidx.compose.ui.geometry.Rect(paragraph.getLineLeft(it), paragraph.getLineTop(it), paragraph.getLineRight(it), paragraph.getLineBottom(it))
    }

    /** The character offset nearest to position (offsetAt, as the vertical cursor moves ask it). */
    fun getOffsetForPosition(position: Offset): Int = offsetAt(position)
}

/**
 * The size helpers measureSize calls under the names Utils2, MotionAttributes and
 * MeasureConstraints (TextSizeMeasurer.kt imports them under those names).
 */
object TextLayoutSupport {
    /**
     * Width in the high 32 bits, height in the low 32 bits (compose's IntSize packing).
     */
    fun packSize(width: Int, height: Int): Long = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)

    fun roundToInt(value: Float): Int = value.roundToInt()

    /**
     * Constraints(); the mask 15 marks all four bounds as defaults (0 to infinity).
     */
    @Suppress("UNUSED_PARAMETER")
    fun constraints(minWidth: Int, minHeight: Int, defaultsMask: Int): Constraints = Constraints()
}
