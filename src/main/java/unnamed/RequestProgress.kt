package unnamed

import android.os.Handler
import com.facebook.GraphRequest

/**
 * Upload progress of one Graph request. report() tells the request's progress callback the bytes
 * written so far, on the handler when there is one, and only when they grew since the last report.
 */
class RequestProgress(
    private val handler: Handler?,
    private val callback: GraphRequest.OnProgressCallback?,
    val threshold: Long,
    val maxProgress: Long
) {
    var progress: Long = 0
    var lastReported: Long = 0
        private set

    fun report() {
        if (progress <= lastReported) return
        lastReported = progress
        val callback = callback ?: return
        val runnable = GraphRequestRunnable(callback, progress, maxProgress)
        if (handler == null) runnable.run() else handler.post(runnable)
    }
}
