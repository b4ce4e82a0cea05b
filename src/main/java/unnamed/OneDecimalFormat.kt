package unnamed

import java.util.Locale

/**
 * Formats a float rounded to one decimal place, e.g. 2.25 as "2.3" and 3 as "3.0".
 */
object OneDecimalFormat {
    fun format(value: Float): String = String.format(Locale.ROOT, "%.1f", value)
}
