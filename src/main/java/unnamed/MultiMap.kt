package unnamed

import androidx.compose.runtime.Applier as re
import androidx.compose.runtime.Composition as y00
import androidx.compose.runtime.CompositionContext as z00

/**
 * An existing key gets the value appended to its list. Otherwise a one-element list is created and
 * inserted.
 */
fun addToMultiMap(map: bc<Any, IdentityArraySet<Any?>?>, key: Any, value: Any?) {
    val index: Int = map.a(key)
    if (index >= 0) {
        @Suppress("UNCHECKED_CAST")
        ((map.d as Array<Any?>)[index] as IdentityArraySet<Any?>?)?.add(value)
        return
    }

    val performBlock = IdentityArraySet<Any?>()
    performBlock.add(value)

    map.c(key, performBlock)
}

fun newChildScope(target: re<*>, parent: z00): y00 {
    return CompositionImpl(parent, target)
}

@JvmField
val NO_VALUE = Any()
