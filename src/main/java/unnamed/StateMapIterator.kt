package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

/**
 * Walks [iterator] over the entries of [map] one step ahead: [current] is the entry last handed
 * out, [next] the one to come. Removal and writes go to [map].
 */
abstract class StateMapIterator<K, V>(val map: SnapshotStateMap<K, V>, val iterator: Iterator<Map.Entry<K, V>>) {
    var current: Map.Entry<K, V>? = null
    var next: Map.Entry<K, V>? = null

    init {
        advance()
    }

    fun hasNext(): Boolean = next != null

    fun advance() {
        current = next
        next = if (iterator.hasNext()) iterator.next() else null
    }

    fun remove() {
        val entry = current ?: throw IllegalStateException()
        map.remove(entry.key)
        current = null
    }
}

/** The entry that [owner] handed out last; setting its value writes it to the map. */
class StateMapEntry<K, V>(private val owner: StateMapIterator<K, V>) : MutableMap.MutableEntry<K, V> {
    override val key: K = owner.current!!.key
    override var value: V = owner.current!!.value
        private set

    override fun setValue(newValue: V): V {
        val old = value
        owner.map[key] = newValue
        value = newValue
        return old
    }
}
