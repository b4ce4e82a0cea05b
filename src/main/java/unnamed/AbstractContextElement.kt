/*
 * Base for a coroutine context element that forms its own single-entry context. The key is fixed
 * at construction, and fold applies operation once to this element. plus, get and minusKey keep
 * the CoroutineContext.Element defaults.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

abstract class AbstractContextElement(
    final override val key: CoroutineContext.Key<*>
) : CoroutineContext.Element {
    final override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R {
        return operation.invoke(initial, this)
    }

    final override operator fun plus(context: CoroutineContext): CoroutineContext {
        return super.plus(context)
    }

    override operator fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        return super.get(key)
    }

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        return super.minusKey(key)
    }
}
