/*
 * Combines the flows; once each has emitted, every later emission hands the latest values to
 * CombineContinuation, which reads the first four.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class CombineCollector(
    val flows: Array<Flow<Any?>>,
    val transform: suspend (Any?, Any?, Any?, Any?) -> Any?
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val combine = CombineContinuation(transform)
        combineTransform<Any?, Any?>(flows.asIterable()) { values -> combine.combine(this, values) }
            .collect(collector)
    }
}
