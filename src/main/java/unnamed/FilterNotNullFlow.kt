/*
 * Wraps a flow of nullable values so that collectors receive only the non-null ones. collect
 * passes upstream a collector that forwards each non-null value and drops each null.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterNotNullFlow<out T : Any>(private val upstream: Flow<T?>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(FilterNotNullCollector(collector))
    }

    private class FilterNotNullCollector<T : Any>(
        private val downstream: FlowCollector<T>,
    ) : FlowCollector<T?> {

        override suspend fun emit(value: T?) {
            value?.let {
                downstream.emit(it)
            }
        }
    }
}
