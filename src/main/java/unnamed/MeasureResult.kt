/*
 * Carries a finished measurement, with its width, height and alignment lines, and runs a placement
 * block when its children are placed. While that block runs, the shared Placement object holds
 * this layout's width and layout direction.
 */
package unnamed

import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.MeasureResult as ComposeMeasureResult
import androidx.compose.ui.layout.MeasureScope

import unnamed.Placeable.Placement

class MeasureResult(
    val measuredWidth: Int,
    override val height: Int,
    override val alignmentLines: Map<AlignmentLine, Int>,
    val layoutDirectionProvider: MeasureScope,
    val placement: (Placement) -> Unit
) : ComposeMeasureResult {
    /**
     * Width mirrors measuredWidth, which is also the parent width the placement block sees.
     */
    override val width: Int = measuredWidth

    // Exposes this layout's width and direction to the placement block, then restores the outer values.
    override fun placeChildren() {
        val layoutDirection = layoutDirectionProvider.layoutDirection
        val contextWidth = Placement.parentWidth
        val contextLayoutDirection = Placement.parentLayoutDirection
        Placement.parentWidth = measuredWidth
        Placement.parentLayoutDirection = layoutDirection
        placement(Placement)
        // Restoring the saved values gives an enclosing placeChildren call its own width and
        // direction back after a nested call returns.
        Placement.parentWidth = contextWidth
        Placement.parentLayoutDirection = contextLayoutDirection
    }
}
