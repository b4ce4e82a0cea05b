/*
 * Abstract per-item predicate that also yields an array of nullable continuations.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class ItemFilter<F> {
    abstract fun accept(item: F): Boolean

    abstract fun jobsHelper(item: F): Array<Continuation<Unit>?>
}
