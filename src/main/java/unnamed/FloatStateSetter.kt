/*
 * Each time it is called, stores the height of the given layout coordinates' size in a mutable
 * state as a float.
 */
package unnamed

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.IntSize

class FloatStateSetter(val floatState: MutableState<Float>) : (LayoutCoordinates) -> Unit {
    override fun invoke(it: LayoutCoordinates) {
        floatState.value = IntSize.heightOf(it.size).toFloat()
    }
}
