/*
 * Presents a TrieMapBuilder as a set backed directly by it, so removing or clearing here changes
 * the builder, and builder changes show up here. The type field is fixed at construction and picks
 * entry or key behaviour in every method. Both modes refuse add.
 */
package unnamed

import unnamed.TrieMapBuilder

/**
 * Entry view (type 0) or key view (any other type) of a [TrieMapBuilder].
 */
class BuilderView<K, V>(builder: TrieMapBuilder<K, V>, type: Int) : BaseMutableSet<Any?>() {

    private val builder: TrieMapBuilder<K, V>
    private val type: Int

    init {
        this.builder = builder
        this.type = type
    }

    // Method: add(Ljava/lang/Object;)Z
    override fun add(element: Any?): Boolean {
        when (this.type) {
            0 -> {
                // Entries and keys can only enter through the builder itself.
                throw UnsupportedOperationException()
            }
            else -> {
                throw UnsupportedOperationException()
            }
        }
    }

    // Method: getSize()I
    override val size: Int
        get() {
            when (this.type) {
                0 -> {
                    // Both modes report the builder's size, since each key has exactly one entry.
                    val entryCount = this.builder.size
                    return entryCount
                }
                else -> {
                    val keyCount = this.builder.size
                    return keyCount
                }
            }
        }

    // Method: contains(Ljava/lang/Object;)Z
    override fun contains(element: Any?): Boolean {
        when (this.type) {
            0 -> {
                if (element is Map.Entry<*, *>) {
                    // A null from get is ambiguous, so a null value falls through to the
                    // containsKey test. For a builder holding a→null, the entry (a, null) gets
                    // null from get, element.value is null and containsKey is true, so the result
                    // is true.
                    val value = this.builder.get(element.key as K)
                    if (value != null) {
                        return value == element.value
                    }
                    return element.value == null && this.builder.containsKey(element.key as K)
                }
                // Objects that are not a Map.Entry are never members of the entry view.
                return false
            }
            else -> {
                val containsKey = this.builder.containsKey(element as K)
                return containsKey
            }
        }
    }

    // Method: iterator()Ljava/util/Iterator;
    override fun iterator(): MutableIterator<Any?> {
        when (this.type) {
            0 -> {
                val entriesIterator = MapBuilderIterator(this.builder)
                return entriesIterator
            }
            else -> {
                val keysIterator = MapBuilderKeyIterator(this.builder, 0)
                return keysIterator
            }
        }
    }

    // Method: remove(Ljava/lang/Object;)Z
    override fun remove(element: Any?): Boolean {
        when (this.type) {
            0 -> {
                if (element is Map.Entry<*, *>) {
                    return this.builder.remove(element.key as K, element.value as V)
                }
                return false
            }
            else -> {
                // Membership is checked first so the result says whether a key was removed,
                // whatever builder.remove returns.
                val containsKey = this.builder.containsKey(element as K)
                return if (containsKey) {
                    this.builder.remove(element as K)
                    true
                } else {
                    false
                }
            }
        }
    }

    // Method: clear()V
    override fun clear() {
        when (this.type) {
            0 -> {
                this.builder.clear()
            }
            else -> {
                this.builder.clear()
            }
        }
    }
}
