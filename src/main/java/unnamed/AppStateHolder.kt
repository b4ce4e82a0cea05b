/*
 * A shared composable slot that takes a ViewScope and renders nothing until it is assigned.
 */
package unnamed

import androidx.compose.runtime.Composable

object AppStateHolder {
    var content: @Composable (ViewScope) -> Unit = { }
}
