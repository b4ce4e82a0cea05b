/*
 * Keeps rangeState set to the window of items around the first visible item for as long as
 * collection runs.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import kotlin.math.max

suspend fun collectVisibleRange(
    listState: LazyListState,
    rangeState: MutableState<IntRange>
) {
    snapshotFlow {
        // Index 75 rounds down to 60, giving 0 until 190; index 250 gives 140 until 370.
        val startIndex = listState.firstVisibleItemIndex / 30 * 30
        max(
            startIndex - 100,
            0
        ) until startIndex + 30 + 100
    }
        .collect { range ->
            rangeState.value = range
        }
}
