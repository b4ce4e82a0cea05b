package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext as Continuation2
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame as StackFrame
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope as ContextOwner
import kotlinx.coroutines.Dispatchers

/**
 * When neither side has copyable elements, plain plus applies and addedContext wins on shared
 * keys.
 */
fun mergeContexts(context: Continuation2, addedContext: Continuation2, isNewCoroutine: Boolean): Continuation2 {
    val isNewCtxThreadLocal = hasThreadLocals(addedContext)
    if (!hasThreadLocals(context) && !isNewCtxThreadLocal) {
        return context + addedContext
    } else {
        var ctxTail = addedContext
        // Copyable elements whose key is also in addedContext are merged and removed from the
        // tail, so each key appears once. The others are copied only for a new coroutine.
        val res = context.fold(EmptyCoroutineContext as Continuation2) { acc, element ->
            if (element !is CopyableElement<*>) {
                acc + element
            } else {
                val ctxElem = ctxTail[element.key]
                if (ctxElem == null) {
                    acc + (if (isNewCoroutine) element.copy() else element)
                } else {
                    ctxTail = ctxTail.minusKey(element.key)
                    acc + (element as CopyableElement<*>).merge(ctxElem)
                }
            }
        }
        // The remaining added elements are copied only when addedContext itself holds copyable
        // ones.
        return res + (if (isNewCtxThreadLocal) ctxTail.fold(EmptyCoroutineContext as Continuation2, PlusElementCopier.instance) else ctxTail)
    }
}

fun newCoroutineContext(scope: ContextOwner, context: Continuation2): Continuation2 {
    val mergedContext = mergeContexts(scope.coroutineContext, context, true)
    val defaultDispatcher = Dispatchers.Default
    // Dispatchers.Default is added only when no interceptor is present and the merge is not the
    // dispatcher itself.
    return if (mergedContext !== defaultDispatcher && mergedContext.get(ContinuationInterceptor.Key) == null) mergedContext + defaultDispatcher else mergedContext
}

/**
 * Returns null unless the continuation is a StackFrame and the context has ThreadLocalKey. The
 * search starts at the caller, so the continuation itself is never returned.
 */
fun probeCoroutineCreated(continuation: Continuation3<*>, context: Continuation2, state: Any?): ProbeFrame<*>? {
    if (continuation !is StackFrame) {
        return null
    }
    if (context.get(ThreadLocalKey.key) == null) {
        return null
    }
    var frame: StackFrame = continuation
    var probe: ProbeFrame<*>? = null
    // The search stops at a SuspendFrame or a missing caller, so the result can be null.
    while (frame !is SuspendFrame) {
        frame = frame.callerFrame ?: break
        if (frame is ProbeFrame<*>) {
            probe = frame
            break
        }
    }
    probe?.let {
        it.lastState.set(Pair(context, state))
    }
    return probe
}

fun hasThreadLocals(context: Continuation2): Boolean {
    // True once any element is copyable; an empty context gives false.
    return context.fold(false, ThreadLocalPredicate.instance)
}

class PlusElementCopier : Lambda<Continuation2>(2),
    Function2<Continuation2, Continuation2.Element, Continuation2> {
    override fun invoke(context: Continuation2, element: Continuation2.Element): Continuation2 {
        return if (element is CopyableElement<*>) context + element.copy() else context + element
    }

    companion object {
        val instance = PlusElementCopier()
    }
}

class ThreadLocalPredicate : Lambda<Boolean>(2),
    Function2<Boolean, Continuation2.Element, Boolean> {
    override fun invoke(
        booleanValue: Boolean,
        element: Continuation2.Element,
    ): Boolean {
        return booleanValue || element is CopyableElement<*>
    }

    companion object {
        val instance = ThreadLocalPredicate()
    }
}
