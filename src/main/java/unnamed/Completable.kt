package unnamed

import kotlinx.coroutines.Deferred as Awaitable

/**
 * An Awaitable that can also be settled, either with a value or with a failure cause.
 */
public interface Completable<T> : Awaitable<T> {
	public fun completeExceptionally(cause: Throwable): Boolean
	public fun complete(value: T): Boolean
}
