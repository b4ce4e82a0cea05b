/*
 * Base class for lookups by typed key. NullResolver returns null for every key, and every instance
 * carries an insertion-ordered map.
 */
package unnamed

import java.util.LinkedHashMap

abstract class Resolver {
    abstract interface Key2<T>

    object NullResolver : Resolver() {
        override fun <T> resolve(key: Key2<T>): T? = null
    }

    val entries = LinkedHashMap<Any, Any?>()

    abstract fun <T> resolve(key: Key2<T>): T?
}
