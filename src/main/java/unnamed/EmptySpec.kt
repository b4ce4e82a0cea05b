package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import unnamed.Orientation

/**
 * Layout info with no items; size 0 matches the empty list.
 */
internal object EmptySpec : ItemLayoutInfo {
    init {
        // The orientation is read here but not stored
        val orientation = Orientation.Vertical
    }

    override val size: Int = 0
    override val items: List<LazyListItemInfo> = emptyList()
}
