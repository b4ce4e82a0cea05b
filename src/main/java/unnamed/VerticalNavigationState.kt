/*
 * Provides cursor navigation and edit commands for a text field on top of ScopeBuilder. moveUp and
 * moveDown map the selection end into transformed text, step the cursor rectangle by whole line
 * heights, and map the hit offset back to the original text.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.input.TextFieldValue

class VerticalNavigationState(
    val value: TextFieldValue,
    offsetMapping: OffsetMapping,
    val layout: DragBounds?,
    state: PreparedSelectionState
) : ScopeBuilder<VerticalNavigationState>(
    value.text,
    value.selection,
    layout?.layout,
    offsetMapping,
    state,
) {
    /**
     * A collapsed selection yields the lambda's single command, or null if the lambda returns
     * null; otherwise the selection is deleted and collapsed, for example 2..5 becomes commit ""
     * then selection 2..2.
     */
    fun getDecorations(or: VerticalNavigationState.() -> EditCommand?): List<EditCommand>? {
        return if (TextRange.isCollapsed(this.selection)) {
            or(this)?.let {
                listOf(it)
            }
        } else {
            listOf(
                CommitTextCommand("", 0),
                SetSelectionCommand(TextRange.getMin(this.selection), TextRange.getMin(this.selection)),
            )
        }
    }

    /**
     * The line height comes from the box between the two handles; if either handle is null the
     * height is zero and the offset stays on the current line. Example: top 100, height 20, lines
     * -1 gives y = 80.
     */
    fun offsetByLines(bounds: DragBounds, lines: Int): Int {
        val box = bounds.startHandle?.let {
            bounds.endHandle?.localBoundingBoxOf(it, true) ?: Rect.Zero
        } ?: Rect.Zero
        val originalToTransformed = this.offsetMapping.originalToTransformed(TextRange.getEnd(this.value.selection))
        val cursorRect = bounds.layout.getCursorRect(originalToTransformed)
        return this.offsetMapping.transformedToOriginal(
            bounds.layout.getOffsetForPosition(
                ComposableLambdaFactory.offset(
                    cursorRect.left,
                    cursorRect.top + lines * SizeOps.height(SizeFactory.size(box.right - box.left, box.bottom - box.top))
                )
            )
        )
    }

    /**
     * Leaves the state unchanged when the text is empty or there is no layout; both moves return
     * this so calls can be chained.
     */
    fun moveUp(): VerticalNavigationState {
        if (this.annotated.text.isNotEmpty()) {
            val i = this.layout
            i?.let { this.moveTo(offsetByLines(it, -1)) }
        }
        return this
    }

    fun moveDown(): VerticalNavigationState {
        if (this.annotated.text.isNotEmpty()) {
            val i = this.layout
            i?.let { this.moveTo(offsetByLines(it, 1)) }
        }
        return this

    }
}
