package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.InspectorInfo

object Locals {
    /** Whether the element that reads it has focus; a composition may provide its own. */
    val focusState = staticCompositionLocalOf<MutableState<Boolean>> { mutableStateOf(false) }
}

/** Records each focus change in focusState. */
class FocusChangeHandler(val focusState: MutableState<Boolean>) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        focusState.value = state.isFocused
    }
}

object FocusEvents {
    fun onFocusChanged(modifier: Modifier, onFocusChanged: (FocusState) -> Unit): Modifier =
        modifier.onFocusChanged(onFocusChanged)
}

/** The inspector info of the focus-and-shape modifier: its name. */
object FocusModifiers : (InspectorInfo) -> Unit {
    override fun invoke(info: InspectorInfo) {
        info.name = "focusShape"
    }
}

/** Clips the content to shape when enabled. */
class ClipShape(val shape: Shape, val enabled: Boolean) : Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        if (enabled) modifier.clip(shape) else modifier
}

object Composed {
    /** modifier followed by what factory composes, at each place it is used. */
    fun composed(
        modifier: Modifier,
        inspectorInfo: InspectorInfo.() -> Unit,
        factory: Function3<Modifier, Composer, Int, Modifier>
    ): Modifier = modifier.composed(inspectorInfo) { factory(this, currentComposer, 0) }
}
