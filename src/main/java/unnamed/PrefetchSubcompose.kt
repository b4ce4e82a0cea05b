/*
 * Creates an ItemPrefetcher and remembers it across recompositions. It is rebuilt only when the
 * layout state, the prefetch state or the current view changes; a new itemContentFactory alone
 * does not rebuild it.
 */
package unnamed

import androidx.compose.ui.layout.SubcomposeLayoutState

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalView

@Composable
fun rememberSubcomposePrefetcher(
    prefetchState: PrefetchState,
    itemContentFactory: ItemContentFactory,
    subcomposeLayoutState: SubcomposeLayoutState
) {
    val view = LocalView.current
    remember(subcomposeLayoutState, prefetchState, view) {
        ItemPrefetcher(
            prefetchState,
            subcomposeLayoutState,
            itemContentFactory,
            view
        )
    }
}
