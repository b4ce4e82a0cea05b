/*
 * Answers a lazy list's item queries from the items snapshot held in state, reading state.value
 * afresh on every call so each answer reflects the current snapshot. Per-index lookups take
 * runs[index], subtract its a to get a local index, and pass that to the entry's content. All
 * items share one scope cache.
 */
package unnamed

import unnamed.LazyLayoutKeys
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class LazyListItemProvider(val state: State<LazyListItemsSnapshot>) : LazyLayoutItemProvider {
    /**
     * One cache shared by every getItemScope and Item call.
     */
    val cache = LazyItemScopeImpl()

    override fun getContentType(index: Int): Any? {
        val state = state.value
        val intervalContent = state.runs[index]
        val localIndex = index - intervalContent.a
        val item = intervalContent.c
        return item.b(localIndex)
    }

    override fun getItemScope(): LazyItemScopeImpl {
        return cache
    }

    @Composable
    override fun Item(index: Int) {
        val item = state.value
        item.Item(cache, index)
    }

    override fun getHeaderIndexes(): List<Int> {
        return state.value.headerIndexes
    }

    override fun getKeyIndexMap(): Map<Any, Int> {
        return state.value.keyIndexMap
    }

    override fun getItemCount(): Int {
        return state.value.runs.size
    }

    override fun getKey(index: Int): Any {
        val state = state.value
        val intervalContent = state.runs[index]
        val localIndex = index - intervalContent.a
        val key = intervalContent.c.a
        // Falls back to LazyLayoutKeys.b with the global index when the content's a is null or
        // returns null.
        return key?.invoke(localIndex) ?: LazyLayoutKeys.b(index)
    }
}
