/*
 * Mutable global composable slot, an empty composable until reassigned.
 */
package unnamed

import androidx.compose.runtime.Composable

object ThemeHolder {
    @JvmField
    var defaultTheme: @Composable () -> Unit = {
    }
}
