/*
 * Callback that takes an offset and, only when enabled, runs the click action; the offset is
 * ignored.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

class GestureReleaseAction(
    val enabled: Boolean,
    val onClickAction: State<() -> Unit>
) : Function1<Offset, Unit> {
    override fun invoke(it: Offset) {
        if (enabled) {
            // The State is read at call time, so the latest action runs.
            onClickAction.value.invoke()
        }
    }
}
