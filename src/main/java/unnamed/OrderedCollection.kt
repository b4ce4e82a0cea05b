/*
 * A closed range that also exposes a comparison of two values.
 */
package unnamed

interface OrderedCollection<T : Comparable<T>> : ClosedRange<T> {
    fun lessThanOrEquals(a: T, b: T): Boolean

    override fun isEmpty(): Boolean
}
