package unnamed

/**
 * Node of a hash trie map. Each level reads 5 bits of a key's hash: [dataMap] marks the slices
 * whose entry sits in this node (key and value side by side at the front of [buffer]), [nodeMap]
 * those held further down by a sub-node (after the entries, in slice order). Below the last hash
 * bits, a collision node (both maps 0) holds only key/value pairs. A builder changes the nodes
 * whose [owner] is its token in place and copies any other, so maps already built stay as they are.
 */
class TreeNode(var dataMap: Int, var nodeMap: Int, var buffer: Array<Any?>, private val owner: Any?) {

    /** Buffer slots that hold keys and values; sub-nodes follow them. */
    val dataSize: Int
        get() = if (dataMap == 0 && nodeMap == 0) buffer.size else 2 * Integer.bitCount(dataMap)

    private fun dataIndex(bit: Int): Int = 2 * Integer.bitCount(dataMap and (bit - 1))

    private fun nodeIndex(bit: Int): Int = dataSize + Integer.bitCount(nodeMap and (bit - 1))

    private fun collisionIndex(key: Any?): Int {
        for (i in buffer.indices step 2) if (buffer[i] == key) return i
        return -1
    }

    /** The value of [key], or [ABSENT]. */
    fun find(hash: Int, key: Any?, shift: Int): Any? {
        if (shift > MAX_SHIFT) {
            val i = collisionIndex(key)
            return if (i < 0) ABSENT else buffer[i + 1]
        }
        val bit = bitOf(hash, shift)
        return when {
            dataMap and bit != 0 -> dataIndex(bit).let { if (buffer[it] == key) buffer[it + 1] else ABSENT }
            nodeMap and bit != 0 -> (buffer[nodeIndex(bit)] as TreeNode).find(hash, key, shift + BITS)
            else -> ABSENT
        }
    }

    /** Maps [key] to [value]; the builder's size and previous value record what changed. */
    fun put(hash: Int, key: Any?, value: Any?, shift: Int, builder: TrieMapBuilder<*, *>): TreeNode {
        if (shift > MAX_SHIFT) {
            val i = collisionIndex(key)
            if (i >= 0) return replaceValue(i + 1, value, builder)
            builder.size++
            return edit(builder.owner, buffer.replace(buffer.size, buffer.size, key, value), 0, 0)
        }
        val bit = bitOf(hash, shift)
        if (dataMap and bit != 0) {
            val i = dataIndex(bit)
            if (buffer[i] == key) return replaceValue(i + 1, value, builder)
            // Two keys share this slice: both move one level down.
            val node = pair(buffer[i], buffer[i + 1], hashOf(buffer[i]), key, value, hash, shift + BITS, builder.owner)
            builder.size++
            val nodeAt = nodeIndex(bit)
            return edit(builder.owner, buffer.replace(nodeAt, nodeAt, node).replace(i, i + 2), dataMap xor bit, nodeMap or bit)
        }
        if (nodeMap and bit != 0) {
            val nodeAt = nodeIndex(bit)
            val node = buffer[nodeAt] as TreeNode
            val changed = node.put(hash, key, value, shift + BITS, builder)
            return if (changed === node) this else setSlot(nodeAt, changed, builder.owner)
        }
        builder.size++
        val i = dataIndex(bit)
        return edit(builder.owner, buffer.replace(i, i, key, value), dataMap or bit, nodeMap)
    }

    /** Drops [key]; a sub-node left empty is dropped too. */
    fun remove(hash: Int, key: Any?, shift: Int, builder: TrieMapBuilder<*, *>): TreeNode {
        if (shift > MAX_SHIFT) {
            val i = collisionIndex(key)
            return if (i < 0) this else removeEntry(i, 0, builder)
        }
        val bit = bitOf(hash, shift)
        if (dataMap and bit != 0) {
            val i = dataIndex(bit)
            return if (buffer[i] == key) removeEntry(i, bit, builder) else this
        }
        if (nodeMap and bit != 0) {
            val nodeAt = nodeIndex(bit)
            val node = buffer[nodeAt] as TreeNode
            val changed = node.remove(hash, key, shift + BITS, builder)
            return when {
                changed.buffer.isEmpty() -> edit(builder.owner, buffer.replace(nodeAt, nodeAt + 1), dataMap, nodeMap xor bit)
                changed === node -> this
                else -> setSlot(nodeAt, changed, builder.owner)
            }
        }
        return this
    }

    private fun removeEntry(i: Int, bit: Int, builder: TrieMapBuilder<*, *>): TreeNode {
        builder.previous = buffer[i + 1]
        builder.size--
        return edit(builder.owner, buffer.replace(i, i + 2), dataMap xor bit, nodeMap)
    }

    private fun replaceValue(i: Int, value: Any?, builder: TrieMapBuilder<*, *>): TreeNode {
        builder.previous = buffer[i]
        return setSlot(i, value, builder.owner)
    }

    private fun setSlot(i: Int, item: Any?, owner: Any): TreeNode {
        if (this.owner === owner) {
            buffer[i] = item
            return this
        }
        return TreeNode(dataMap, nodeMap, buffer.copyOf().also { it[i] = item }, owner)
    }

    private fun edit(owner: Any, newBuffer: Array<Any?>, newDataMap: Int, newNodeMap: Int): TreeNode {
        if (this.owner !== owner) return TreeNode(newDataMap, newNodeMap, newBuffer, owner)
        buffer = newBuffer
        dataMap = newDataMap
        nodeMap = newNodeMap
        return this
    }

    companion object {
        private const val BITS = 5
        private const val MAX_SHIFT = 30
        val EMPTY = TreeNode(0, 0, emptyArray(), null)
        val ABSENT = Any()

        fun hashOf(key: Any?): Int = key?.hashCode() ?: 0

        private fun bitOf(hash: Int, shift: Int): Int = 1 shl ((hash ushr shift) and 31)

        /** A copy with the slots from [from] until [to] replaced by [items]. */
        private fun Array<Any?>.replace(from: Int, to: Int, vararg items: Any?): Array<Any?> {
            val result = arrayOfNulls<Any?>(size - (to - from) + items.size)
            copyInto(result, 0, 0, from)
            items.copyInto(result, from)
            copyInto(result, from + items.size, to, size)
            return result
        }

        private fun pair(key1: Any?, value1: Any?, hash1: Int, key2: Any?, value2: Any?, hash2: Int, shift: Int, owner: Any): TreeNode {
            if (shift > MAX_SHIFT) return TreeNode(0, 0, arrayOf(key1, value1, key2, value2), owner)
            val slice1 = (hash1 ushr shift) and 31
            val slice2 = (hash2 ushr shift) and 31
            if (slice1 == slice2) {
                return TreeNode(0, 1 shl slice1, arrayOf(pair(key1, value1, hash1, key2, value2, hash2, shift + BITS, owner)), owner)
            }
            val buffer: Array<Any?> = if (slice1 < slice2) arrayOf(key1, value1, key2, value2) else arrayOf(key2, value2, key1, value1)
            return TreeNode((1 shl slice1) or (1 shl slice2), 0, buffer, owner)
        }
    }
}
