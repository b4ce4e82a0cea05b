/*
 * next() advances the base iterator and returns an entry view tied to this iterator, throwing
 * IllegalStateException when no current entry exists.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

internal class EntryIterator<K, V>(map: SnapshotStateMap<K, V>, iterator: Iterator<Map.Entry<K, V>>) : StateMapIterator<K, V>(map, iterator), MutableIterator<MutableMap.MutableEntry<K, V>> {
  override fun next(): MutableMap.MutableEntry<K, V> {
    advance()
    if (current == null) throw IllegalStateException()
    return StateMapEntry(this)
  }
}
