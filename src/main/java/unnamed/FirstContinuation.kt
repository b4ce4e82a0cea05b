/*
 * Holds the suspended state of awaitFirst: the resume result, a label, a result reference and a
 * collector. invokeSuspend stores the result, sets the sign bit of label and calls awaitFirst
 * again with this object.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Ref.ObjectRef
import unnamed.FlowAwait

/**
 * Continuation of the suspending [FlowAwait.awaitFirst] call.
 */
@Suppress("UNCHECKED_CAST")
class FirstContinuation<T>(
    completion: Continuation<in FirstContinuation<*>>
) : SuspendContinuation(completion as Continuation<Any?>) {
    var resultRef: ObjectRef<Any?>? = null
    var collector: FirstValueCollector? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return FlowAwait.awaitFirst(null, this)
    }
}
