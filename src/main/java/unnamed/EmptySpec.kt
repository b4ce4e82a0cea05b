package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo as ItemInfo
import unnamed.Orientation as LayoutOrientation

/**
 * Layout info with no items; size 0 matches the empty list.
 */
internal object EmptySpec : ItemLayoutInfo {
    init {
        // The orientation is read here but not stored
        val orientation = LayoutOrientation.Vertical
    }

    override val size: Int = 0
    override val items: List<ItemInfo> = emptyList()
}
