/*
 * A modifier element that receives Cancellable events through onEvent.
 */
package unnamed

import androidx.compose.ui.Modifier

interface EventHandler : Modifier.Element {
    fun onEvent(event: Cancellable)
}
