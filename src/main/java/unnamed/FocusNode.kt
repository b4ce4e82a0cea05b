package unnamed

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManager

/** Focus states of a node in the focus tree. */
enum class FocusStateKind { Active, ActiveParent, Captured, DeactivatedParent, Deactivated, Inactive }

/** A node of the focus tree: its state, its focused child and all its children. */
class FocusNode {
    var focusState: FocusStateKind = FocusStateKind.Inactive
    var focusedChild: FocusNode? = null
    val children = FocusChildren()
}

/** The children of a focus node, stored as content[0 until size]. */
class FocusChildren {
    var content: Array<Any?> = arrayOfNulls(4)
    var size: Int = 0

    fun add(node: FocusNode) {
        if (size == content.size) content = content.copyOf(size * 2)
        content[size++] = node
    }
}

/** Takes focus away from node for good: a focused node (or parent of one) becomes deactivated. */
fun deactivate(node: FocusNode) {
    node.focusState = when (node.focusState) {
        FocusStateKind.ActiveParent, FocusStateKind.DeactivatedParent -> FocusStateKind.DeactivatedParent
        else -> FocusStateKind.Deactivated
    }
}

/** The input mode as a number: 1 touch, 2 keyboard. */
fun InputModeManager.mode(): Int = if (inputMode == InputMode.Touch) 1 else 2

fun FocusProperties.setCanFocus(canFocus: Boolean) {
    this.canFocus = canFocus
}
