package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.semantics.toggleableState

/** The node's toggle state as compose's ToggleableState of the same name. */
var SemanticsPropertyReceiver.toggleState: ToggleState
    get() = ToggleState.valueOf(toggleableState.name)
    set(value) {
        toggleableState = ToggleableState.valueOf(value.name)
    }

/** The click action, with no label. */
fun SemanticsPropertyReceiver.setOnClick(action: () -> Boolean) = onClick(null, action)

/** Marks the node disabled. */
fun SemanticsPropertyReceiver.disable() = disabled()

/** A click action that runs onClick and reports the click handled. */
class ClickAction(val onClick: () -> Unit) : () -> Boolean {
    override fun invoke(): Boolean {
        onClick()
        return true
    }
}
