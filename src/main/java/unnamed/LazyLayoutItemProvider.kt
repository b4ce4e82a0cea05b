package unnamed

import androidx.compose.runtime.Composable

/**
 * What a lazy list knows of its items (Compose's LazyListItemProvider): getContentType the
 * content type of an item, getItemScope the item scope, Item the item's content, getHeaderIndexes the header indexes, getKeyIndexMap the item
 * index of each key, getItemCount the item count, getKey the key of an item.
 */
interface LazyLayoutItemProvider {
    fun getContentType(index: Int): Any?

    fun getItemScope(): LazyItemScopeImpl

    @Composable
    fun Item(index: Int)

    fun getHeaderIndexes(): List<Int>

    fun getKeyIndexMap(): Map<Any, Int>

    fun getItemCount(): Int

    fun getKey(index: Int): Any
}
