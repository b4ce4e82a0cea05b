package unnamed

/**
 * Iterates the entries of a hash trie from [node] down: [path] holds one [NodeIterator] per level
 * (the root, 7 levels of hash slices and a collision level), [depth] the level of the next entry.
 * The map it reads is read-only: remove is refused.
 */
open class PathIterator(node: TreeNode, private val path: Array<out NodeIterator>) : MutableIterator<Any?> {
    private var depth = 0
    protected var lastKey: Any? = null

    init {
        path[0].reset(node)
        advance()
    }

    override fun hasNext(): Boolean = depth >= 0

    override fun next(): Any? {
        if (!hasNext()) throw NoSuchElementException()
        val level = path[depth]
        lastKey = level.buffer[level.index]
        val element = level.element(lastKey, level.buffer[level.index + 1])
        level.index += 2
        advance()
        return element
    }

    override fun remove(): Unit = throw UnsupportedOperationException()

    /** Goes down into sub-nodes, or back up, to the next entry; depth -1 when none is left. */
    private fun advance() {
        while (depth >= 0) {
            val level = path[depth]
            when {
                level.index < level.dataSize -> return
                level.index < level.buffer.size -> path[++depth].reset(level.buffer[level.index++] as TreeNode)
                else -> depth--
            }
        }
    }
}

/** One level of a [PathIterator]: a node's entries, then its sub-nodes. */
abstract class NodeIterator {
    var buffer: Array<Any?> = emptyArray()
    var dataSize = 0
    var index = 0

    fun reset(node: TreeNode) {
        buffer = node.buffer
        dataSize = node.dataSize
        index = 0
    }

    /** What the iterator yields for one entry. */
    abstract fun element(key: Any?, value: Any?): Any?
}

/** Yields keys (type 1), values (type 2) or read-only entries (type 0). */
class ElementIterator(private val type: Int) : NodeIterator() {
    override fun element(key: Any?, value: Any?): Any? = when (type) {
        1 -> key
        2 -> value
        else -> java.util.AbstractMap.SimpleImmutableEntry(key, value)
    }
}
