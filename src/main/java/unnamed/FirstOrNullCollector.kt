/*
 * A flow collector that stores the first value matching the predicate into the shared ObjectRef
 * and then aborts collection. The caller reads result.element afterwards; it stays untouched if
 * nothing matched.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class FirstOrNullCollector(val predicate: suspend (Any?) -> Boolean, val result: Ref.ObjectRef<Any?>): FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate.invoke(value)) {
            result.element = value
            // Stops collecting once the first match is stored
            throw AbortFlowException(this)
        }
    }
}
