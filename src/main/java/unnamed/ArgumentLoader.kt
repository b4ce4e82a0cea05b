package unnamed

import androidx.fragment.app.Fragment
import kotlin.reflect.KProperty

/**
 * Reads the screen argument under the property's name.
 */
class ArgumentLoader<T>(private val fragment: Fragment, private val property: KProperty<T>) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = fragment.requireArguments().get(property.name) as T
}
