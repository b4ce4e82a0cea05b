package unnamed

import androidx.compose.ui.unit.IntSize

/** The height of [size]. */
fun IntSize.Companion.heightOf(size: IntSize): Int = size.height
