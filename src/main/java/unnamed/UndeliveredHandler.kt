@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.handleCoroutineException

/**
 * Passes an exception thrown by the undelivered-element callback on to the exception handler.
 */
class UndeliveredHandler(
	val onUndelivered: (Any?) -> Unit,
	val value: Any?,
	val context: CoroutineContext
) : (Throwable?) -> Unit {
	/**
	 * The cause is ignored; only a failure of the callback itself is forwarded.
	 */
	override fun invoke(cause: Throwable?) {
		UndeliveredElementHelper.callUndeliveredElementCatching(onUndelivered, value, null)?.let {
			handleCoroutineException(context, it)
		}
	}
}
