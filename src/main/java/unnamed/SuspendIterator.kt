/*
 * Lets for-loops iterate where checking for more elements may suspend.
 */
package unnamed

interface SuspendIterator<E> {
    abstract operator suspend fun hasNext(): Boolean
    abstract operator fun next(): E
}
