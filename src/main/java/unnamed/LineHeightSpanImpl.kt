/*
 * A line-height span that rescales a line's font metrics so its height becomes ceil(lineHeight),
 * keeping the descent's share of the original height.
 */
package unnamed

import android.graphics.Paint
import android.text.style.LineHeightSpan
import kotlin.math.ceil

internal class LineHeightSpanImpl(val lineHeight: Float) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, v: Int, fm: Paint.FontMetricsInt) {
        // A non-positive height returns early and leaves fm unchanged, which also avoids dividing
        // by zero.
        val originalHeight = fontHeight(fm).takeIf { it > 0 } ?: return
        val targetHeight = ceil(lineHeight).toInt()
        val ratio = targetHeight * 1.0f / originalHeight
        fm.descent = ceil(fm.descent * ratio.toDouble()).toInt()
        // Example: if fontHeight gives 20, descent is 5 and lineHeight is 30, then the ratio is
        // 1.5, descent becomes 8 and ascent becomes -22.
        fm.ascent = fm.descent - targetHeight
    }
}
