package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo as ItemBase
import androidx.compose.foundation.lazy.LazyListLayoutInfo as LayoutInfo

internal interface IndexedLayoutInfo<V : ItemBase> : LayoutInfo {
    /**
     * Index range of the items this layout info covers.
     */
    val startIndex: Int
    val endIndex: Int
}
