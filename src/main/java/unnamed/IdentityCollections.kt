package unnamed

/** A set that tells its elements apart by identity (===), in the order they were added. */
class IdentityArraySet<T> : AbstractSet<T>() {
    private val elements = ArrayList<T>()

    override val size: Int
        get() = elements.size

    override fun contains(element: T): Boolean = elements.any { it === element }

    override fun iterator(): Iterator<T> = elements.iterator()

    /** Adds value unless this very instance is already in; true when it was added. */
    fun add(value: T): Boolean {
        if (contains(value)) return false
        elements.add(value)
        return true
    }

    /** Whether anything was recorded. */
    fun hasChanges(): Boolean = elements.isNotEmpty()
}

/** A map whose keys are told apart by identity (===); values stand at their key's index in [d]. */
class IdentityArrayMap<K, V> {
    private var keys = arrayOfNulls<Any>(16)

    @JvmField
    var d: Array<Any?> = arrayOfNulls(16)

    var size = 0
        private set

    /** The index of key, or -1 when it is not in the map. */
    fun a(key: K): Int {
        for (index in 0 until size) {
            if (keys[index] === key) return index
        }
        return -1
    }

    /** Sets key's value, adding the key when it is new. */
    fun c(key: K, value: V) {
        val index = a(key)
        if (index >= 0) {
            d[index] = value
            return
        }
        if (size == keys.size) {
            keys = keys.copyOf(size * 2)
            d = d.copyOf(size * 2)
        }
        keys[size] = key
        d[size] = value
        size++
    }
}

typealias bc<K, V> = IdentityArrayMap<K, V>

/** The values that changed in a frame. */
typealias ChangeTracker<T> = IdentityArraySet<T>

/** A set of values whose reads are recorded; it holds no null. */
typealias ValueSet<T> = IdentityArraySet<T & Any>
