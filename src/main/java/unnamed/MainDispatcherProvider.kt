/*
 * Returns MainDispatcher when a main Looper exists, otherwise BackgroundDispatcher.
 */
package unnamed

import android.os.Looper

object MainDispatcherProvider : () -> Any {
    override fun invoke(): Any =
        if (Looper.getMainLooper() != null) MainDispatcher else BackgroundDispatcher
}
