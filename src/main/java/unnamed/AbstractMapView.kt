/*
 * Base class for mutable set views over a SnapshotStateMap, where clear, size and emptiness go
 * straight to the map.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

abstract class AbstractMapView<K, V, E>(
    val map: SnapshotStateMap<K, V>
) : MutableSet<E> {

    override fun clear() {
        map.clear()
    }

    override val size get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()
}
