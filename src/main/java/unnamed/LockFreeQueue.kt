@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UPPER_BOUND_VIOLATED")

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.internal.LockFreeTaskQueueCore

open class LockFreeQueue<E> {
    companion object {
        /**
         * The name string must match the _cur field exactly, or newUpdater fails when the class
         * loads.
         */
        @JvmField
        val updater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }

    /**
     * Always holds a LockFreeTaskQueueCore, and is only swapped through the updater's compareAndSet.
     */
    @Volatile
    private var _cur: Any = LockFreeTaskQueueCore<E>(8, singleConsumer = false)

    /**
     * Repeats until the segment it sees reports itself closed, moving past each replaced segment.
     */
    fun close() {
        while (true) {
            val cur = _cur as LockFreeTaskQueueCore<E>
            if (cur.close()) return
            // Moves _cur on to the next segment unless another thread already did
            val next = cur.next()
            // Stops when this CAS wins or when another thread has already moved _cur off cur.
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) === cur) {
            }
        }
    }

    fun addLast(element: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeTaskQueueCore<E>
            // 0: added, 1: move on to the next segment and retry, 2: rejected
            when (cur.addLast(element)) {
                0 -> return true
                1 -> {
                    val next = cur.next()
                    while (!updater.compareAndSet(this, cur, next) && updater.get(this) === cur) {
                    }
                }
                2 -> return false
            }
        }
    }

    fun removeFirstOrNull(): E? {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeTaskQueueCore<E>
            val result = cur.removeFirstOrNull()
            // REMOVED means this segment is finished; any other result, null included, is
            // returned.
            if (result !== LockFreeTaskQueueCore.REMOVE_FROZEN) return result as E?
            val next = cur.next()
            while (!updater.compareAndSet(this, cur, next) && updater.get(this) === cur) {
            }
        }
    }

    /**
     * Reads only the current segment's size.
     */
    val size: Int get() = (_cur as LockFreeTaskQueueCore<E>).size
}
