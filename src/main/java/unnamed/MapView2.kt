/*
 * A set view over an ObjectMap: membership is checked against the map, iteration goes through
 * Octree over the map's storage, and size is always the map's size. Adds throw
 * UnsupportedOperationException.
 */
package unnamed

// mode 0 views the map's entries, any other mode its keys
internal class MapView2<E>(private val map: ObjectMap<E>, val mode: Int)
    : AbstractMutableSet<E>() {

    override fun contains(element: E): Boolean {
        return when(mode) {
            0 -> {
                if (element is Map.Entry<*, *>) {
                    val e = element as Map.Entry<E, *>
                    // A null from the map means either no key or a null value, so a null-valued
                    // entry also needs containsKey: with a→null, (a, null) is contained and (b,
                    // null) is not.
                    val mappedValue = map[e.key]
                    if (mappedValue != null) {
                        return mappedValue == e.value
                    } else if (e.value == null && map.containsKey(e.key)) {
                        return true
                    }
                }
                return false
            }
            else -> map.containsKey(element)
        }
    }

    override fun iterator(): MutableIterator<E> {
        return when(mode) {
            // Any mode other than 0 reaches Octree as 1.
            0 -> Octree(map.storage, 0)
            else -> Octree(map.storage, 1)
        } as MutableIterator<E>
    }

    override val size: Int
        get() = map.size

    // The map is read-only, so neither view takes adds.
    override fun add(element: E): Boolean = throw UnsupportedOperationException()
}
