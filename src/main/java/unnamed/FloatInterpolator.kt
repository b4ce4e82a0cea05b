/*
 * Computes a float from a scroll distance and an offset, with the screen density available.
 */
package unnamed

import androidx.compose.ui.unit.Density

interface FloatInterpolator {
    fun interpolate(
        density: Density,
        scrollPixels: Float,
        scrollOffset: Float,
    ): Float
}
