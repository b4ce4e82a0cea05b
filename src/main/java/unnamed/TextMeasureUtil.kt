/*
 * Delegates to Paint.getTextBounds, writing the bounds of text between start and end into the
 * caller's Rect.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Rect

object TextMeasureUtil {
    fun getTextBounds(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        textBounds: Rect
    ) {
        paint.getTextBounds(text, start, end, textBounds)
    }
}
