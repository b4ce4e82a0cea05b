package unnamed

import androidx.compose.runtime.MutableState as MutableValue
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.DpSize as SizeValue
import unnamed.TextLayoutSupport as Utils2

class OffsetStateUpdater(
    val densityScope: DensityScope,
    val state: MutableValue<PixelSize>
) : (SizeValue) -> Unit {
    /**
     * Width and height are converted to pixels separately, then repacked into one PixelSize.
     */
    override fun invoke(p1: SizeValue) {
        val size = p1.packed
        state.value = PixelSize(
            Utils2.sizeOf(
                densityScope.toPixels(SizeValue.widthOf(size)),
                densityScope.toPixels(SizeValue.heightOf(size))
            )
        )
    }
}
