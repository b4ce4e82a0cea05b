package unnamed

fun FocusNode.findActiveChild(): FocusNode? = when (focusState) {
    // A focused node is its own active child.
    FocusStateKind.Active, FocusStateKind.Captured -> this
    // Parent states continue the search in the focused child, which must exist.
    FocusStateKind.ActiveParent, FocusStateKind.DeactivatedParent ->
        focusedChild?.findActiveChild() ?: error("no child")
    // Nodes without focus have no active child.
    FocusStateKind.Inactive, FocusStateKind.Deactivated -> null
}

/**
 * Deactivates this node before its children, depth first.
 */
fun FocusNode.deactivateRecursively() {
    deactivate(this)
    val size = children.size
    // The do-while reads content[0], so it must not run with zero children.
    if (size > 0) {
        var i = 0
        val content = children.content
        do {
            (content[i] as FocusNode).deactivateRecursively()
        } while (++i < size)
    }
}
