package unnamed

import kotlin.coroutines.Continuation as ContinuationTarget
import kotlin.jvm.internal.Ref.ObjectRef as ValueRef
import unnamed.FlowAwait as LatLngMapper

/**
 * Continuation of the suspending [LatLngMapper.awaitFirst] call.
 */
@Suppress("UNCHECKED_CAST")
class FirstContinuation<T>(
    completion: ContinuationTarget<in FirstContinuation<*>>
) : SuspendContinuation(completion as ContinuationTarget<Any?>) {
    var resultRef: ValueRef<Any?>? = null
    var collector: FirstValueCollector? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // The resumed result is stored before awaitFirst is reentered with this continuation.
        this.result = result
        // Setting the sign bit flags this continuation as resumed.
        label = label or Int.MIN_VALUE
        return LatLngMapper.awaitFirst(null, this)
    }
}
