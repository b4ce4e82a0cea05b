/*
 * Adds start and end index properties to lazy-list layout info, with an item-info type parameter
 * bounded by LazyListItemInfo.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListItemInfo
import androidx.compose.foundation.lazy.LazyListLayoutInfo

internal interface IndexedLayoutInfo<V : LazyListItemInfo> : LazyListLayoutInfo {
    val startIndex: Int
    val endIndex: Int
}
