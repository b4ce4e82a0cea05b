package unnamed

import androidx.compose.ui.layout.LayoutCoordinates as Coordinates
import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.ui.unit.IntSize as PixelSize

class FloatStateSetter(val floatState: MutableValue<Float>) : (Coordinates) -> Unit {
    override fun invoke(it: Coordinates) {
        // Only the height is kept; width is ignored.
        floatState.value = PixelSize.heightOf(it.size).toFloat()
    }
}
