/*
 * Wraps one of three cancellation actions as a handler that can be called either as a function or
 * through onCancellation. The mode selects how target is cast and used: 0 cancels it as a Future
 * without interrupting, 1 disposes it as a DisposableHandle, and any other value calls it as a
 * callback with the cause. A target of the wrong type for its mode fails with ClassCastException.
 */
package unnamed

import java.util.concurrent.Future
import kotlinx.coroutines.DisposableHandle

/**
 * Cancellation handler that cancels a [Future], disposes a [DisposableHandle] or invokes a callback, depending on [mode].
 */
class CancelHandler(val target: Any, val mode: Int) : CancelHandlerBase(), (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        onCancellation(cause)
    }

    override fun onCancellation(cause: Throwable?) {
        when (mode) {
            0 -> {
                // A null cause leaves the future running.
                if (cause != null) {
                    (target as Future<*>).cancel(false)
                }
            }
            1 -> {
                (target as DisposableHandle).dispose()
            }
            else -> {
                (target as (Throwable?) -> Unit).invoke(cause)
            }
        }
    }

    /**
     * For modes other than 0 and 1, the label shows the target's simple class name and this
     * handler's hex address.
     */
    override fun toString(): String = when (mode) {
        0 -> "CancelFutureOnCancel[${target as Future<*>}]"
        1 -> "DisposeOnCancel[${target as DisposableHandle}]"
        else -> "InvokeOnCancel[${classSimpleName(target)}@${hexAddress(this)}]"
    }
}
