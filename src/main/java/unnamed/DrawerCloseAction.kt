/*
 * When invoked as a no-argument function, closes the start drawer of the MainActivity's
 * DrawerLayout, and throws IllegalArgumentException naming the gravity when no drawer has it.
 */
package unnamed

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import kotlin.Function0
import kotlin.jvm.internal.Lambda
import com.belveto.passenger.presentation.main.MainActivity

class DrawerCloseAction(
    val activity: MainActivity
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The cast fails with ClassCastException if the binding's layout is some other view type.
        val drawerLayout: DrawerLayout = activity.binding.layout as DrawerLayout

        val gravity = GravityCompat.START
        val drawer = DrawerGravity.findDrawer(drawerLayout, gravity)
        if (drawer != null) {
            drawerLayout.closeDrawer(drawer)
        } else {
            throw IllegalArgumentException(
                "No drawer view found with gravity " + DrawerGravity.name(
                    gravity
                )
            )
        }
    }
}
