package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector bound to the context it collects in (kotlinx's SafeCollector, internal there).
 * It never suspends on its own, so it holds no intercepted continuation: releasing it only drops the
 * collector.
 */
class SafeCollector<T>(collector: FlowCollector<T>?, val collectContext: CoroutineContext) {
    var collector: FlowCollector<T>? = collector

    fun releaseIntercepted() {
        collector = null
    }
}
