/*
 * A suspending wrapper that passes the list state and delta to LazyListScrolling.scrollBy.
 */
package unnamed

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollByCoroutine(state: LazyListState, delta: Float) {
    LazyListScrolling.scrollBy(state, delta)
}
