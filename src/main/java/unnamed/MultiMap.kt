/*
 * Composition helpers: adding a value into an IdentityArraySet kept under a key, creating a
 * composition under a parent context, and a shared sentinel object.
 */
package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionContext

fun addToMultiMap(map: bc<Any, IdentityArraySet<Any?>?>, key: Any, value: Any?) {
    val index: Int = map.a(key)
    // A non-negative index from a(key) means a set already sits in that slot of d; otherwise a new
    // set holding only the value is passed to c with the key.
    if (index >= 0) {
        @Suppress("UNCHECKED_CAST")
        ((map.d as Array<Any?>)[index] as IdentityArraySet<Any?>?)?.add(value)
        return
    }

    val performBlock = IdentityArraySet<Any?>()
    performBlock.add(value)

    map.c(key, performBlock)
}

fun newChildScope(target: Applier<*>, parent: CompositionContext): Composition {
    return CompositionImpl(parent, target)
}

/**
 * A fresh object, so it can be told apart by identity from any real value, null included.
 */
@JvmField
val NO_VALUE = Any()
