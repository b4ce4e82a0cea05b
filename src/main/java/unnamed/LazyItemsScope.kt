package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** Content of one lazy-list item, given its index within its interval. */
typealias ComposableItemContent = @Composable LazyItemScope.(index: Int) -> Unit

/** Receiver of a lazy list's builder: each call adds [sizes] items. */
interface LazyItemsScope {
    fun dispatch(sizes: Int, key: (Int) -> Any?, content: ComposableItemContent)
}

/** One run of items: its key function and its content. */
class LazyListInterval(val key: (Int) -> Any?, val content: ComposableItemContent)

/** Intervals of a lazy list. */
object Intervals {
    /** [size] items from [startIndex], all built from [value]. */
    class Interval<out T>(val startIndex: Int, val size: Int, val value: T)
}

/** Intervals laid end to end; [totalSize] is the number of items they hold. */
class MutableIntervals<T> {
    var totalSize: Int = 0
    val intervals: MutableList<Intervals.Interval<T>> = mutableListOf()

    /** The interval that holds item [index]. */
    operator fun get(index: Int): Intervals.Interval<T> {
        if (index < 0 || index >= totalSize) throw IndexOutOfBoundsException("Index $index, size $totalSize")
        return intervals.last { it.startIndex <= index }
    }
}

/** The built intervals of a lazy list and the range of items it is to show. */
class BuilderState(val intervals: MutableIntervals<LazyListInterval>, val range: IntRange)
