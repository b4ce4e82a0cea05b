/*
 * setViewFlag turns a view's nested scrolling on or off through ViewCompat.
 */
package unnamed

import android.view.View
import androidx.core.view.ViewCompat

object ViewCompatUtils {
    object Impl {
        fun setViewFlag(view: View, enabled: Boolean) = ViewCompat.setNestedScrollingEnabled(view, enabled)
    }
}
