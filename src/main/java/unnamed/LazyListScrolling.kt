package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

/**
 * Scrolls a lazy list by a pixel delta.
 */
object LazyListScrolling {
    suspend fun scrollBy(state: LazyListState, delta: Float): Float = state.scrollBy(delta)
}
