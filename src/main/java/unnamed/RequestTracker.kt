package unnamed

import com.facebook.GraphRequest

/**
 * A stream that counts the bytes it writes toward the Graph request being written.
 */
interface RequestTracker {
    fun setCurrentRequest(request: GraphRequest?)
}
