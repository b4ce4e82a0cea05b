package unnamed

import android.graphics.Paint

/**
 * Height of a line of the font: descent below the baseline less the (negative) ascent above it.
 */
internal fun fontHeight(fm: Paint.FontMetricsInt): Int = fm.descent - fm.ascent
