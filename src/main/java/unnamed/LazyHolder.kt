package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal as i03
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.layout.LayoutCoordinates as gp1

@JvmField
val lazyCallback: i03<((gp1) -> Unit)?> = staticCompositionLocalOf { null }
