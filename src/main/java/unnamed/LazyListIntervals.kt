/*
 * Builds the list's item intervals; each dispatch appends a block of `sizes` items that starts at
 * the current running total.
 */
package unnamed

internal class LazyListIntervals : LazyItemsScope {
    private val items = MutableIntervals<LazyListInterval>()
    val itemsAlias = items

    override fun dispatch(sizes: Int, key: (Int) -> Any?, content: ComposableItemContent) {
        val listInterval = LazyListInterval(key, content)
        require(sizes >= 0) { "size should be >=0, but was $sizes" }
        if (sizes != 0) {
            // Example: after dispatches of 3 and 5, the second interval starts at 3 and the total
            // is 8; a dispatch of 0 adds nothing.
            val interval = Intervals.Interval(items.totalSize, sizes, listInterval)
            items.totalSize += sizes
            items.intervals.add(interval)
        }
    }
}
