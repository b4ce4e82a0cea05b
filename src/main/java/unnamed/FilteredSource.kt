package unnamed

/**
 * A source that can be filtered.
 */
interface FilterableSource

/**
 * A source seen through a predicate.
 */
class FilteredSource(val source: FilterableSource, val predicate: (FilterableSource) -> Boolean)
