package unnamed

typealias BaseMutableSet<E> = AbstractMutableSet<E>

/**
 * Mutable builder of a hash trie map ([TreeNode]). It changes in place the nodes it made since its
 * last [build] and copies the others, so the maps it has built stay as they were.
 */
@Suppress("UNCHECKED_CAST")
class TrieMapBuilder<K, V> : AbstractMutableMap<K, V>() {
    var root = TreeNode.EMPTY
        private set

    /** Token of the nodes this builder may change in place. */
    internal var owner = Any()

    /** The value that the last put or remove replaced, or null. */
    internal var previous: Any? = null

    override var size = 0
        internal set

    override fun get(key: K): V? = root.find(TreeNode.hashOf(key), key, 0).takeUnless { it === TreeNode.ABSENT } as V?

    override fun containsKey(key: K): Boolean = root.find(TreeNode.hashOf(key), key, 0) !== TreeNode.ABSENT

    override fun put(key: K, value: V): V? {
        previous = null
        root = root.put(TreeNode.hashOf(key), key, value, 0, this)
        return previous as V?
    }

    override fun remove(key: K): V? {
        previous = null
        root = root.remove(TreeNode.hashOf(key), key, 0, this)
        return previous as V?
    }

    override fun clear() {
        root = TreeNode.EMPTY
        size = 0
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = BuilderView(this, 0) as MutableSet<MutableMap.MutableEntry<K, V>>

    override val keys: MutableSet<K>
        get() = BuilderView(this, 1) as MutableSet<K>

    fun build(): ObjectMap<K> {
        owner = Any()
        return ObjectMap(root, size)
    }
}

/**
 * Path iteration over a [TrieMapBuilder] whose remove takes the last entry out of the builder. The
 * builder gives a node a new buffer rather than shrinking the old one, so the path goes on through
 * the buffers it holds, in which the removed entry lies behind it.
 */
class EntryIteratorBase<K, V, T>(val builder: TrieMapBuilder<K, V>, path: Array<out NodeIterator>) :
    PathIterator(builder.root, path) {
    private var removable = false

    val hasNext: Boolean
        get() = hasNext()

    @Suppress("UNCHECKED_CAST")
    override fun next(): T = (super.next() as T).also { removable = true }

    @Suppress("UNCHECKED_CAST")
    override fun remove() {
        check(removable)
        removable = false
        builder.remove(lastKey as K)
    }
}

/** A path level whose entries write setValue through to the builder of [parent]. */
internal class PathSlotImpl<K, V>(private val parent: MapBuilderIterator<K, V>) : NodeIterator() {
    @Suppress("UNCHECKED_CAST")
    override fun element(key: Any?, value: Any?): Any? =
        object : java.util.AbstractMap.SimpleEntry<K, V>(key as K, value as V) {
            override fun setValue(value: V): V {
                parent.entryIterator.builder[this.key] = value
                return super.setValue(value)
            }
        }
}

/** Keys (type 0) or values (type 1) of a [TrieMapBuilder]; remove takes the entry out of it. */
internal class MapBuilderKeyIterator<K, V>(builder: TrieMapBuilder<K, V>, type: Int) : MutableIterator<Any?> {
    private val base = EntryIteratorBase<K, V, Any?>(builder, Array(8) { ElementIterator(type + 1) })

    override fun hasNext(): Boolean = base.hasNext
    override fun next(): Any? = base.next()
    override fun remove() = base.remove()
}
