/*
 * Adapts a TrieMapBuilder's entry traversal to MutableIterator, delegating all three calls to an
 * EntryIteratorBase given eight path slots.
 */
package unnamed

import unnamed.TrieMapBuilder

internal class MapBuilderIterator<K, V>(builder: TrieMapBuilder<K, V>) : MutableIterator<MutableMap.MutableEntry<K, V>> {
    val entryIterator = EntryIteratorBase<K, V, MutableMap.MutableEntry<K, V>>(builder, Array(8) { PathSlotImpl(this) })

    override fun hasNext(): Boolean = entryIterator.hasNext
    override fun next(): MutableMap.MutableEntry<K, V> = entryIterator.next()
    override fun remove() = entryIterator.remove()
}
