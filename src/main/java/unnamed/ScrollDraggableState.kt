/*
 * Adapts drag gestures to the ScrollingLogic held in stateHolder. drag opens a scroll session on
 * its scrollableState and keeps that session's scope. dragBy then converts pixels into a scroll
 * delta and applies it through that scope as a Drag nested-scroll source.
 */
package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

internal class ScrollDraggableState(
    val stateHolder: State<ScrollingLogic>
) : PointerAwareDraggableState, PointerAwareDragScope {
    /**
     * Stays NoOpScrollScope until the first drag, and then keeps the last session's scope after
     * drag returns.
     */
    var dragScope: ScrollScope = NoOpScrollScope

    override suspend fun drag(
        dragPriority: MutatePriority,
        block: suspend PointerAwareDragScope.() -> Unit
    ) {
        stateHolder.value.scrollableState.scroll(dragPriority) {
            dragScope = this
            block(this@ScrollDraggableState)
        }
    }

    /**
     * stateHolder.value is read on every call, so a replaced ScrollingLogic is picked up
     * immediately.
     */
    override fun dragBy(pixels: Float, pointerPosition: Offset) {
        stateHolder.value.run {
            applyDragDelta(
                dragScope,
                toScrollDelta(pixels),
                pointerPosition,
                NestedScrollSource.Drag
            )
        }
    }
}
