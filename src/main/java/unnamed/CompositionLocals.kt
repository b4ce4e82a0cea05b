package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** Composition locals that the library pieces create (Compose's staticCompositionLocalOf). */
object CompositionLocals {
    /** A local whose value, where no provider sets one, is what [defaultFactory] gives. */
    fun <T> localOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = staticCompositionLocalOf(defaultFactory)
}
