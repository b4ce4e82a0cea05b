/*
 * Converts a Dp size into pixels using the given density and stores the resulting pixel size in a
 * mutable state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.DpSize
import unnamed.TextLayoutSupport

class OffsetStateUpdater(
    val densityScope: Density,
    val state: MutableState<PixelSize>
) : (DpSize) -> Unit {
    override fun invoke(p1: DpSize) {
        // Width and height are read from the packed value, converted to pixels one at a time, and
        // combined again through TextLayoutSupport.sizeOf.
        val size = p1.packed
        state.value = PixelSize(
            TextLayoutSupport.sizeOf(
                densityScope.toPixels(DpSize.widthOf(size)),
                densityScope.toPixels(DpSize.heightOf(size))
            )
        )
    }
}
