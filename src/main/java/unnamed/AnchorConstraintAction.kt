/*
 * Defers layout work: addAnchor only appends a lambda to the shared constraintActions list, and
 * the linking happens later, when that lambda is run with a LayoutState.
 */
package unnamed

import androidx.constraintlayout.solver.state.ConstraintReference
import androidx.compose.ui.unit.Dp

abstract class AnchorConstraintAction(val constraintActions: MutableList<(LayoutState) -> kotlin.Unit>) : Anchorable {
    val axisIndex: Int = 0

    /**
     * The queued lambda throws ClassCastException unless the subclass is a ReferencedAnchorAction.
     * The link function comes from table row axisIndex, which is always 0, and column
     * anchor.index.
     */
    fun addAnchor(anchor: AnchorScope.Anchor, primaryOffset: Float, secondaryOffset: Float) {
        constraintActions.add { state ->
            // the concrete action carries the id of the constrained reference
            val reference = state.a((this@AnchorConstraintAction as ReferencedAnchorAction).id)
            val linked: ConstraintReference =
                AnchorFunctionTable.linkFunctions[this@AnchorConstraintAction.axisIndex][anchor.index]
                    .invoke(reference, anchor.id)
            linked.i(Dp(primaryOffset))
            linked.j(Dp(secondaryOffset))
        }
    }
}
