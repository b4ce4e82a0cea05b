package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo

/** What a lazy list's layout holds: its item count and the laid-out items. */
interface ItemLayoutInfo {
    val size: Int
    val items: List<LazyListItemInfo>
}
