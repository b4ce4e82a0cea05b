/*
 * Collects items, unpacking arrays, collections, iterables and iterators, and serves them by index
 * as SpringSpec values. The secondary constructor adds one SpringSpec per entry of acc, sharing
 * stiffness and damping and using each entry as the visibility threshold.
 */
package unnamed

internal class SpreadList(expectedSize: Int = 2) : SpecSource {
    constructor(acc: ItemBase, stiffness: Float, dampingRatio: Float) : this() {
        for (i in 0 until acc.size()) {
            items.add(SpringSpec(dampingRatio = dampingRatio, stiffness = stiffness, visibilityThreshold = acc.get(i)))
        }
    }

    /**
     * Initialised through the primary constructor, so it exists before the secondary constructor's
     * loop adds to it.
     */
    private val items: ArrayList<Any?> = ArrayList(expectedSize)

    fun spread(value: Any?) {
        when (value) {
            // Null adds nothing; Collection is tested before Iterable, which it extends, so
            // collections take the addAll path.
            null -> Unit
            is Array<*> -> if (value.isNotEmpty()) {
                items.ensureCapacity(items.size + value.size)
                items.addAll(value)
            }
            is Collection<*> -> items.addAll(value)
            is Iterable<*> -> {
                for (it in value) {
                    items.add(it)
                }
            }
            is Iterator<*> -> {
                while (value.hasNext()) {
                    items.add(value.next())
                }
            }
            else -> throw UnsupportedOperationException("Don't know how to spread ${value::class.java}")
        }
    }

    fun clear() {
        items.clear()
    }

    val size: Int
        get() = items.size

    fun isNotEmpty(): Boolean = !items.isEmpty()

    fun removeLast(): Any? {
        // On an empty list the index is -1 and removeAt throws IndexOutOfBoundsException.
        return items.removeAt(size - 1)
    }

    fun add(element: Any?): Boolean {
        return items.add(element)
    }

    override fun get(index: Int): Spec {
        // Throws ClassCastException if spread or add stored anything other than a SpringSpec.
        return items[index] as SpringSpec
    }
}
