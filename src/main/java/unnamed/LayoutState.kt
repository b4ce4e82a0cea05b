package unnamed

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.solver.state.ConstraintReference
import androidx.constraintlayout.solver.state.State

/**
 * The constraints of a layout being built (constraintlayout-compose's State, on the served
 * solver's State): a(id) is the reference of a constrained element, and Dp margins become pixels
 * at [density].
 */
class LayoutState(val density: Density) : State() {
    fun a(id: Any): ConstraintReference = constraints(id)

    override fun createConstraintReference(key: Any?): ConstraintReference = LayoutReference(this)

    override fun convertDimension(value: Any?): Int =
        if (value is Dp) with(density) { value.roundToPx() } else super.convertDimension(value)
}

/** A constrained element of a [LayoutState], which converts its margins. */
class LayoutReference(val layoutState: LayoutState) : ConstraintReference(layoutState)

/** Sets the margin of the last constraint (a Dp or pixels). */
fun ConstraintReference.i(value: Any): ConstraintReference = margin(value)

/** Sets the margin of the last constraint for when its target is gone (a Dp or pixels). */
fun ConstraintReference.j(value: Any): ConstraintReference =
    marginGone(if (this is LayoutReference) layoutState.convertDimension(value) else value as Int)
