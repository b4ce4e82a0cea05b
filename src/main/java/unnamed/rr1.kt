package unnamed

import androidx.compose.runtime.Composable

/**
 * What a lazy list knows of its items (Compose's LazyListItemProvider, under its short name): a the
 * content type of an item, b the item scope, c the item's content, d the header indexes, e the item
 * index of each key, f the item count, getKey the key of an item.
 */
interface rr1 {
    fun a(index: Int): Any?

    fun b(): vq1

    @Composable
    fun c(index: Int)

    fun d(): List<Int>

    fun e(): Map<Any, Int>

    fun f(): Int

    fun getKey(index: Int): Any
}
