package unnamed

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

/** Where a drag's deltas go while the drag runs, with the pointer's position. */
interface PointerAwareDragScope {
    fun dragBy(pixels: Float, pointerPosition: Offset)
}

/** A state that runs drags, one at a time by priority. */
interface PointerAwareDraggableState {
    suspend fun drag(dragPriority: MutatePriority, block: suspend PointerAwareDragScope.() -> Unit)
}

/** A scroll scope outside any scroll: it consumes every delta and moves nothing. */
object NoOpScrollScope : ScrollScope {
    override fun scrollBy(pixels: Float): Float = pixels
}

/** Turns drag deltas into scrolls of scrollableState; reverseDirection flips their sign. */
class ScrollingLogic(val scrollableState: ScrollableState, val reverseDirection: Boolean) {
    fun toScrollDelta(pixels: Float): Float = if (reverseDirection) -pixels else pixels

    /** Scrolls by delta in scope and returns the part consumed. */
    @Suppress("UNUSED_PARAMETER")
    fun applyDragDelta(scope: ScrollScope, delta: Float, pointerPosition: Offset, source: NestedScrollSource): Float =
        scope.scrollBy(delta)
}
