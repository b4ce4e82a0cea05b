package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/**
 * A context element that a new coroutine gets its own copy of; [merge] gives the element to keep
 * when a child's context names the same key, from this one and the child's [overwritingElement].
 */
interface CopyableElement<S> : CoroutineContext.Element {
    fun copy(): CoroutineContext.Element

    fun merge(overwritingElement: CoroutineContext.Element): CoroutineContext.Element
}

/**
 * Frame of a coroutine that is dispatched: a search up the caller frames for a [ProbeFrame] stops here.
 */
interface SuspendFrame : CoroutineStackFrame

/**
 * Frame of a coroutine started undispatched; [lastState] keeps the context and the thread state to
 * restore when it completes.
 */
interface ProbeFrame<T> : CoroutineStackFrame {
    val lastState: ThreadLocal<Pair<CoroutineContext, Any?>>
}

/**
 * Marks the context of a coroutine started undispatched, so that its thread state is saved.
 */
object ThreadLocalKey : CoroutineContext.Element, CoroutineContext.Key<ThreadLocalKey> {
    override val key: CoroutineContext.Key<ThreadLocalKey> get() = this
}
