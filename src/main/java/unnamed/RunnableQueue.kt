/*
 * A FIFO queue of runnables. They run only while forced is true or enabled is false. With the
 * defaults, enqueued runnables stay queued until one of these changes and drain is called.
 */
package unnamed

import java.util.ArrayDeque

internal class RunnableQueue {
    var forced: Boolean = false

    /**
     * Guard against reentrant draining.
     */
    var draining: Boolean = false

    var enabled: Boolean = true

    val queue: ArrayDeque<Runnable> = ArrayDeque()

    /**
     * A reentrant call returns at once, and the outer loop picks up anything enqueued meanwhile.
     * The flag is reset in finally even if a runnable throws.
     */
    fun drain() {
        if (draining)
            return

        try {
            draining = true
            while (queue.isNotEmpty() && canDrain()) {
                queue.poll()?.run()
            }
        } finally {
            draining = false
        }
    }

    fun enqueue(runnable: Runnable) {
        check(queue.offer(runnable)) {
            "cannot enqueue any more runnables"
        }

        drain()
    }

    fun canDrain(): Boolean {
        return forced || !enabled
    }
}
