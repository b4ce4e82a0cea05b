/*
 * Writes toggle semantics onto a node: an optional role, the toggle state, a click action wrapping
 * onClick, and a disabled mark when not enabled.
 */
package unnamed

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import unnamed.ClickAction

class SemanticsApplier(
    val label: Role?,
    val colors: ToggleState,
    val enabled: Boolean,
    val onClick: () -> Unit
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(bm: SemanticsPropertyReceiver) {
        // No role is assigned when label is null.
        label?.let { bm.role = it }
        bm.toggleState = colors
        bm.setOnClick(ClickAction(onClick))
        if (!enabled) {
            bm.disable()
        }
    }
}
