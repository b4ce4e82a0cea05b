package unnamed

import android.os.Handler

/**
 * The listeners of one batch of Graph requests, and the handler they are called on (null: on the
 * writing thread).
 */
class RequestBatch(val handler: Handler?) {
    val callbackList: MutableList<Any> = mutableListOf()

    interface ProgressCallback {
        fun onProgress()
    }
}
