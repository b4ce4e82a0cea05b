package unnamed

import kotlinx.coroutines.Deferred

/**
 * A Deferred that can also be settled, either with a value or with a failure cause.
 */
public interface Completable<T> : Deferred<T> {
	public fun completeExceptionally(cause: Throwable): Boolean
	public fun complete(value: T): Boolean
}
