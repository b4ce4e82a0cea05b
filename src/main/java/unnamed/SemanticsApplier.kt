package unnamed

import androidx.compose.ui.semantics.Role as SemanticRole
import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver
import androidx.compose.ui.semantics.role
import unnamed.ClickAction as ClickHandler

class SemanticsApplier(
    val label: SemanticRole?,
    val colors: ToggleState,
    val enabled: Boolean,
    val onClick: () -> Unit
) : (SemanticsReceiver) -> Unit {
    override fun invoke(bm: SemanticsReceiver) {
        // Role is set only for a non-null label. Disabling happens only when not enabled.
        label?.let { bm.role = it }
        bm.toggleState = colors
        bm.setOnClick(ClickHandler(onClick))
        if (!enabled) {
            bm.disable()
        }
    }
}
