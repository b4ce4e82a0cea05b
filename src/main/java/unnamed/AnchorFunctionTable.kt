package unnamed

import androidx.constraintlayout.solver.state.ConstraintReference

/** How a side links to an anchor: row by the side (start, end), column by the anchor (start, end). */
object AnchorFunctionTable {
    val linkFunctions: Array<Array<(ConstraintReference, Any) -> ConstraintReference>> = arrayOf(
        arrayOf({ reference, other -> reference.startToStart(other) }, { reference, other -> reference.startToEnd(other) }),
        arrayOf({ reference, other -> reference.endToStart(other) }, { reference, other -> reference.endToEnd(other) }),
    )
}
