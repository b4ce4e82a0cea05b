/*
 * Zero-argument factory that builds a new FilteredSource from the stored source and predicate on
 * every call.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Creates a [FilteredSource] from [source] and [predicate].
 */
class FilteredSourceFactory(
    private val source: FilterableSource,
    private val predicate: (FilterableSource) -> kotlin.Boolean
) : Lambda<FilteredSource>(0), () -> FilteredSource {
    override fun invoke(): FilteredSource = FilteredSource(source, predicate)
}
