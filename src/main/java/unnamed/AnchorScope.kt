package unnamed

/** Anchors that layout elements link to. */
object AnchorScope {
    /** The start (index 0) or end (index 1) side of the element [id]. */
    class Anchor(val id: Any, val index: Int)
}

/** A side of an element that can be linked to an [AnchorScope.Anchor]. */
interface Anchorable

/** A linkable side of the element [id], whose links go into [constraintActions]. */
class ReferencedAnchorAction(
    val id: Any,
    constraintActions: MutableList<(LayoutState) -> Unit>,
) : AnchorConstraintAction(constraintActions)
