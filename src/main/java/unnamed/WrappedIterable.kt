/*
 * Exposes an ItemSource as an Iterable by returning the delegate's iterator.
 */
package unnamed

class WrappedIterable(
    val delegate: ItemSource,
) : Iterable<Any?> {
    override fun iterator(): Iterator<Any?> = delegate.iterator()
}
