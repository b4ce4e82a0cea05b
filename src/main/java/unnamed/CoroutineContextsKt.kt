/*
 * Merges coroutine contexts, treating CopyableElement entries as per-coroutine state that must be
 * copied or merged rather than simply overwritten. mergeContexts uses a plain + when neither side
 * has such elements. Otherwise it folds the left context, merging each copyable element with a
 * same-key element from the right and removing that key from the right, then appends what remains
 * of the right. newCoroutineContext applies this to a scope and adds Dispatchers.Default when no
 * interceptor results. probeCoroutineCreated records the context and state on the nearest caller
 * ProbeFrame.
 */
package unnamed

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * isNewCoroutine decides whether left-side copyable elements without a right-side match are copied
 * or reused as they are.
 */
fun mergeContexts(context: CoroutineContext, addedContext: CoroutineContext, isNewCoroutine: Boolean): CoroutineContext {
    val isNewCtxThreadLocal = hasThreadLocals(addedContext)
    if (!hasThreadLocals(context) && !isNewCtxThreadLocal) {
        return context + addedContext
    } else {
        var ctxTail = addedContext
        val res = context.fold(EmptyCoroutineContext as CoroutineContext) { acc, element ->
            if (element !is CopyableElement<*>) {
                acc + element
            } else {
                // A matched key is removed from ctxTail so that the right-side element is not
                // added a second time at the end.
                val ctxElem = ctxTail[element.key]
                if (ctxElem == null) {
                    acc + (if (isNewCoroutine) element.copy() else element)
                } else {
                    ctxTail = ctxTail.minusKey(element.key)
                    acc + (element as CopyableElement<*>).merge(ctxElem)
                }
            }
        }
        // Leftover right-side copyable elements are copied only when the right side contains
        // copyable elements; otherwise ctxTail is added unchanged.
        return res + (if (isNewCtxThreadLocal) ctxTail.fold(EmptyCoroutineContext as CoroutineContext, PlusElementCopier.instance) else ctxTail)
    }
}

fun newCoroutineContext(scope: CoroutineScope, context: CoroutineContext): CoroutineContext {
    val mergedContext = mergeContexts(scope.coroutineContext, context, true)
    val defaultDispatcher = Dispatchers.Default
    // Example: a scope holding only a Job with an empty added context yields Job +
    // Dispatchers.Default, while a context that already has an interceptor is returned as is.
    return if (mergedContext !== defaultDispatcher && mergedContext.get(ContinuationInterceptor.Key) == null) mergedContext + defaultDispatcher else mergedContext
}

/**
 * Returns null unless the continuation is a CoroutineStackFrame and the context has ThreadLocalKey. The
 * search starts at the caller, so the continuation itself is never returned.
 */
fun probeCoroutineCreated(continuation: Continuation3<*>, context: CoroutineContext, state: Any?): ProbeFrame<*>? {
    if (continuation !is CoroutineStackFrame) {
        return null
    }
    if (context.get(ThreadLocalKey.key) == null) {
        return null
    }
    var frame: CoroutineStackFrame = continuation
    var probe: ProbeFrame<*>? = null
    while (frame !is SuspendFrame) {
        frame = frame.callerFrame ?: break
        if (frame is ProbeFrame<*>) {
            probe = frame
            break
        }
    }
    probe?.let {
        // Stores the context and state on the found probe so they can be read back later through
        // lastState.
        it.lastState.set(Pair(context, state))
    }
    return probe
}

fun hasThreadLocals(context: CoroutineContext): Boolean {
    // The fold starts at false and becomes true once any element is a CopyableElement.
    return context.fold(false, ThreadLocalPredicate.instance)
}

class PlusElementCopier : Lambda<CoroutineContext>(2),
    Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(context: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        return if (element is CopyableElement<*>) context + element.copy() else context + element
    }

    companion object {
        val instance = PlusElementCopier()
    }
}

class ThreadLocalPredicate : Lambda<Boolean>(2),
    Function2<Boolean, CoroutineContext.Element, Boolean> {
    override fun invoke(
        booleanValue: Boolean,
        element: CoroutineContext.Element,
    ): Boolean {
        return booleanValue || element is CopyableElement<*>
    }

    companion object {
        val instance = ThreadLocalPredicate()
    }
}
