@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

/**
 * Collector of a flow's first value: keeps it in [ref] and stops the flow.
 */
class FirstValueCollector(val ref: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
        throw AbortFlowException(this)
    }
}

/**
 * first() of a flow, written in continuation-passing form around [FirstContinuation].
 */
object FlowAwait {
    private val NOTHING = Any()

    /**
     * Starts collecting [flow] (label 0), or, called back by a resumed [FirstContinuation] with no
     * flow, picks up where the collection stopped (label 1). Returns the first value, or
     * COROUTINE_SUSPENDED while the flow is suspended; an empty flow throws NoSuchElementException.
     */
    @Suppress("UNCHECKED_CAST")
    fun awaitFirst(flow: Flow<Any?>?, continuation: Continuation<Any?>): Any? {
        val frame = if (continuation is FirstContinuation<*> && continuation.label and Int.MIN_VALUE != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            FirstContinuation<Any?>(continuation)
        }
        try {
            if (frame.label == 0) {
                val ref = Ref.ObjectRef<Any?>().apply { element = NOTHING }
                val collector = FirstValueCollector(ref)
                frame.resultRef = ref
                frame.collector = collector
                frame.label = 1
                val collect: suspend () -> Unit = { flow!!.collect(collector) }
                if (collect.startCoroutineUninterceptedOrReturn(frame as Continuation<Unit>) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            } else {
                (frame.result as Result<*>).getOrThrow()
            }
        } catch (e: AbortFlowException) {
            if (e.owner !== frame.collector) throw e
        }
        val value = frame.resultRef!!.element
        if (value === NOTHING) throw NoSuchElementException("Expected at least one element")
        return value
    }
}
