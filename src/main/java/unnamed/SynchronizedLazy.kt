/*
 * Computes a value once on first access and caches it, with FloatFormat.instance as the marker for
 * a value not yet computed. Reads check the volatile field without locking, then recheck under a
 * lock on the object itself, so only one thread at a time runs the initializer.
 */
package unnamed

import java.io.Serializable

class SynchronizedLazy<out T>(initializer: Function0<T>) : Lazy<T>, Serializable {

    private var initializer: Function0<T>? = initializer

    @Volatile
    private var cachedValue: Any? = FloatFormat.instance

    private
    val lock = this

    override val value: T
        get() {
            val value = cachedValue
            if (value !== FloatFormat.instance) {
                @Suppress("UNCHECKED_CAST")
                return value as T
            }

            return synchronized(lock) {
                val value2 = cachedValue
                if (value2 !== FloatFormat.instance) {
                    @Suppress("UNCHECKED_CAST")
                    value2 as T
                } else {
                    val pending = initializer
                    // If the initializer throws, the marker stays in place and a later access runs
                    // it again.
                    val value3 = pending!!()
                    cachedValue = value3
                    // Dropped after use so the initializer and what it captures can be freed.
                    initializer = null
                    value3
                }
            }
        }

    override fun isInitialized(): Boolean = cachedValue !== FloatFormat.instance

    /**
     * Checks the marker directly so that printing never forces initialization.
     */
    override fun toString(): String = if (cachedValue !== FloatFormat.instance) value.toString() else "Lazy value not initialized yet."

    /**
     * Serializes as an InitializedLazy, computing the value first if needed.
     */
    private fun writeReplace(): Any = InitializedLazy(value)
}
