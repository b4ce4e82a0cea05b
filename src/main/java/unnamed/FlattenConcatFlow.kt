/*
 * Collects a flow of flows and forwards each inner flow's values downstream, since emitAll
 * suspends until that inner flow completes before the next is taken.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class FlattenConcatFlow<T>(val upstream: FlowCollector<T>) : FlowCollector<Flow<T>> {

    suspend fun emitConcat(inner: Flow<T>) {
        upstream.emitAll(inner)
    }

    override suspend fun emit(value: Flow<T>) {
        emitConcat(value)
    }
}
