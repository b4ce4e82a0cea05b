/*
 * Wraps a given Thread and returns it unchanged from getThread.
 */
package unnamed

class ThreadWrapper(@JvmField val thread: Thread) : ThreadProvider() {
    override fun getThread(): Thread {
        return thread
    }
}
