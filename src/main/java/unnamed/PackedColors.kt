package unnamed

import androidx.compose.ui.graphics.Color

/**
 * Packs an ARGB colour int into the Long form of a Compose colour (sRGB, ARGB in the upper 32 bits).
 */
fun Int.toPackedColor(): Long = Color(this).value.toLong()
