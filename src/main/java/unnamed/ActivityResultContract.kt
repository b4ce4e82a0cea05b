/*
 * Declares how an input becomes a launch Intent and how a result code and optional Intent become
 * an output, with no synchronous result by default.
 */
package unnamed

import android.content.Context
import android.content.Intent

abstract class ActivityResultContract<I, O> {
    abstract fun createIntent(context: Context, input: I): Intent

    abstract fun parseResult(resultCode: Int, intent: Intent?): O

    open fun getSynchronousResult(context: Context, input: I): SyncResult<O>? = null

    class SyncResult<T>(val value: T)
}
