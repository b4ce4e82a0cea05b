/*
 * Measures every child with the parent's constraints, sizes the layout to the widest and tallest
 * child, and places all children at the top-left corner so they overlap.
 */
package unnamed

import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

object MaxSizeMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        val placeables = measurables.map {
            it.measure(constraints)
        }
        // With no children both folds stay at 0, giving a 0×0 layout. For example, children of
        // 40×10 and 20×30 give a 40×30 layout.
        val maxWidth = placeables.fold(0) { acc, placeable ->
            max(acc, placeable.width)
        }
        val maxHeight = placeables.fold(0) { acc, placeable ->
            max(acc, placeable.height)
        }
        return layout(maxWidth, maxHeight) {
            placeables.forEach { placeable ->
                placeable.place(0, 0)
            }
        }
    }
}
