package unnamed

/**
 * A source that can be filtered.
 */
interface FilterableSource

/**
 * A source seen through a predicate: [passes] tells whether the source is let through.
 */
class FilteredSource(val source: FilterableSource, val predicate: (FilterableSource) -> Boolean) {
    val passes: Boolean
        get() = predicate(source)
}
