/*
 * Focus-properties block that makes an element focusable except when the input mode manager
 * reports mode 1.
 */
package unnamed

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.input.InputModeManager
import kotlin.jvm.internal.Lambda

class FocusPropertiesBlock(val focusState: InputModeManager) : Lambda<Unit>(1), (FocusProperties) -> Unit {
    override fun invoke(properties: FocusProperties) {
        properties.setCanFocus(!(focusState.mode() == 1))
    }
}
