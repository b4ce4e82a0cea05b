/*
 * Static composition local for an optional layout-coordinates callback; it is null unless a caller
 * provides one.
 */
package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.layout.LayoutCoordinates

@JvmField
val lazyCallback: ProvidableCompositionLocal<((LayoutCoordinates) -> Unit)?> = staticCompositionLocalOf { null }
