package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * One run of lazy-list items (Compose's LazyListIntervalContent): the key of each (a, none for the
 * default key), its content type (b) and its content (c), given the index within the run.
 */
class LazyItemContent(
    val a: ((Int) -> Any)?,
    val b: (Int) -> Any?,
    val c: @Composable LazyItemScope.(Int) -> Unit,
)

/** [b] items from item index [a], all built from [c]. */
class ItemRun(val a: Int, val b: Int, val c: LazyItemContent)

/** Runs of items laid end to end; [size] is the number of items they hold. */
class ItemRuns(contents: List<Pair<Int, LazyItemContent>>) {
    private val runs: List<ItemRun>
    val size: Int

    init {
        var start = 0
        runs = contents.filter { it.first > 0 }.map { (count, content) ->
            ItemRun(start, count, content).also { start += count }
        }
        size = start
    }

    /** The run that holds item [index]. */
    operator fun get(index: Int): ItemRun {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        return runs.last { it.a <= index }
    }

    /** Each run in order. */
    fun forEach(action: (ItemRun) -> Unit) = runs.forEach(action)
}

/**
 * The items of a lazy list as they stood when read (Compose's LazyListItemsSnapshot): runs,
 * headerIndexes, and keyIndexMap the item index of each key that a run gives.
 */
class LazyListItemsSnapshot(val runs: ItemRuns, val headerIndexes: List<Int>) {
    val keyIndexMap: Map<Any, Int> = HashMap<Any, Int>().also { map ->
        runs.forEach { run ->
            val key = run.c.a ?: return@forEach
            for (i in 0 until run.b) map[key(i)] = run.a + i
        }
    }

    /** Shows item [index] in [scope]. */
    @Composable
    fun Item(scope: LazyItemScopeImpl, index: Int) {
        val run = runs[index]
        run.c.c(scope, index - run.a)
    }
}
