package unnamed

/**
 * Iterates the first [size] elements held in the leaves of a 32-way trie whose [root] sits
 * [rootShift] bits above the leaves (0: the root is the leaf), from position [index].
 */
class TrieNodeIterator<T>(
    private val root: Array<Any?>,
    index: Int,
    size: Int,
    private val rootShift: Int,
) : BaseListIterator<T>(index, size) {
    @Suppress("UNCHECKED_CAST")
    private fun elementAt(position: Int): T {
        var node = root
        var shift = rootShift
        while (shift > 0) {
            node = node[(position shr shift) and 0x1f] as Array<Any?>
            shift -= 5
        }
        return node[position and 0x1f] as T
    }

    override fun next(): T {
        checkHasNext()
        return elementAt(index++)
    }

    override fun previous(): T {
        checkHasPrevious()
        return elementAt(--index)
    }
}
