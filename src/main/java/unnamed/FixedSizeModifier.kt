/*
 * A placeable whose measured size is fixed at construction; it reports no alignment lines and
 * ignores placement, so only its size can be observed.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.layout.Placeable

internal class FixedSizeModifier(width: Int, height: Int) : Placeable() {
    init {
        measuredSize = IntSize(width, height)
    }

    // reports no alignment line
    override fun get(alignmentLine: AlignmentLine): Int {
        return Int.MIN_VALUE
    }

    /**
     * Placement is a no-op, so position, z-index and layer block are all discarded.
     */
    override fun placeAt(position: IntOffset, zIndex: Float, layerBlock: (GraphicsLayerScope.() -> Unit)?) {}
}
