/*
 * Finds a DrawerLayout child by gravity and names a gravity for messages. Both sides are made
 * absolute under the layout's direction, so START finds the left drawer in left-to-right layouts
 * and the right drawer in right-to-left layouts.
 */
package unnamed

import android.view.Gravity
import android.view.View
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.drawerlayout.widget.DrawerLayout

/**
 * DrawerLayout's lookup of a drawer by gravity, which the library keeps package-private.
 */
object DrawerGravity {
    fun findDrawer(layout: DrawerLayout, gravity: Int): View? {
        val direction = ViewCompat.getLayoutDirection(layout)
        val wanted = GravityCompat.getAbsoluteGravity(gravity, direction) and Gravity.HORIZONTAL_GRAVITY_MASK
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            // Each child's layout params must be DrawerLayout.LayoutParams, or the cast throws;
            // the first match wins.
            val childGravity = (child.layoutParams as DrawerLayout.LayoutParams).gravity
            if (GravityCompat.getAbsoluteGravity(childGravity, direction) and Gravity.HORIZONTAL_GRAVITY_MASK == wanted) {
                return child
            }
        }
        // Null when no child has that horizontal gravity.
        return null
    }

    fun name(gravity: Int): String = when {
        // LEFT is tested first, and Gravity.START contains LEFT's bits, so it reads "LEFT";
        // Gravity.CENTER (0x11) matches neither and gives "11".
        gravity and Gravity.LEFT == Gravity.LEFT -> "LEFT"
        gravity and Gravity.RIGHT == Gravity.RIGHT -> "RIGHT"
        else -> Integer.toHexString(gravity)
    }
}
