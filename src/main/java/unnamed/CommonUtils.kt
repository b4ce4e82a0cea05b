package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * Small helpers of the data layer's shared state.
 */
object CommonUtils {
    /** A composition local whose value, where none is provided, comes from defaultFactory. */
    fun <T> localOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = compositionLocalOf(defaultFactory = defaultFactory)
}
