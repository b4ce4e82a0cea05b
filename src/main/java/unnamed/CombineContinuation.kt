package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CombineContinuation(
    val transform: suspend (Any?, Any?, Any?, Any?) -> Any?
) {
    // Applies the transform to the latest four values and emits the result
    suspend fun combine(collector: FlowCollector<Any?>, values: Array<Any?>) {
        // Needs at least four values: fewer throw ArrayIndexOutOfBoundsException, and any extra
        // are ignored.
        val result = transform(values[0], values[1], values[2], values[3])
        collector.emit(result)
    }
}
