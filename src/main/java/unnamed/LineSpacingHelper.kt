/*
 * Passes a boolean to the builder to set whether line spacing from fallback fonts is used.
 */
package unnamed

import android.text.StaticLayout

object LineSpacingHelper {
    fun applyLineSpacingFallback(
        builder: StaticLayout.Builder,
        length: Boolean
    ) {
        builder.setUseLineSpacingFromFallbacks(length)
    }
}
