package unnamed

import androidx.compose.runtime.State as ValueHolder
import androidx.compose.ui.geometry.Offset as PackedOffset

class GestureReleaseAction(
    val enabled: Boolean,
    val onClickAction: ValueHolder<() -> Unit>
) : Function1<PackedOffset, Unit> {
    override fun invoke(it: PackedOffset) {
        if (enabled) {
            // Reads the holder at release time, so the latest click action runs.
            onClickAction.value.invoke()
        }
    }
}
