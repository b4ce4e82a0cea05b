package unnamed

/** Read-only hash trie map made by [TrieMapBuilder.build]; [storage] is its root node. */
@Suppress("UNCHECKED_CAST")
class ObjectMap<E>(val storage: TreeNode, override val size: Int) : AbstractMap<E, Any?>() {
    override fun get(key: E): Any? = storage.find(TreeNode.hashOf(key), key, 0).takeUnless { it === TreeNode.ABSENT }

    override fun containsKey(key: E): Boolean = storage.find(TreeNode.hashOf(key), key, 0) !== TreeNode.ABSENT

    override val entries: Set<Map.Entry<E, Any?>>
        get() = MapView2(this, 0) as Set<Map.Entry<E, Any?>>

    override val keys: Set<E>
        get() = MapView2(this, 1)
}
