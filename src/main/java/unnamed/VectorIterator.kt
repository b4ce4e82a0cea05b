package unnamed

/**
 * With tailOffset 70, (70 - 1) and ~31 is 64. Indices 0..63 come from the trie, and 64 onward from
 * tail.
 */
class VectorIterator<T>(
    root: Array<Any?>,
    val tail: Array<T>,
    index: Int,
    tailOffset: Int,
    rootShift: Int
) : BaseListIterator<T>(index, tailOffset) {
    // Elements before the last block of up to 32 live in the trie, the rest in the tail.
    val rootIterator = TrieNodeIterator<T>(root, index.coerceAtMost((tailOffset - 1) and 0x1f.inv()), (tailOffset - 1) and 0x1f.inv(), rootShift)

    override fun next(): T {
        checkHasNext()
        return if (rootIterator.hasNext()) {
            index++
            rootIterator.next()
        } else {
            // Once the trie is exhausted, its index equals its size, so tail[0] holds the first
            // element after it.
            tail[index++ - rootIterator.index]
        }
    }

    override fun previous(): T {
        checkHasPrevious()
        return if (index > rootIterator.index) {
            tail[--index - rootIterator.index]
        } else {
            index--
            rootIterator.previous()
        }
    }
}
