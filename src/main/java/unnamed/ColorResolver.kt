/*
 * Resolves a color resource against the context's current theme, then converts the resulting int
 * with toPackedColor.
 */
package unnamed

import android.content.Context
import androidx.annotation.ColorRes

object ColorResolver {
    fun getColorAsLong(context: Context, @ColorRes id: Int): Long {
        return context.resources.getColor(id, context.theme).toPackedColor()
    }
}
