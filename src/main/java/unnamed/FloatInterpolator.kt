package unnamed

import androidx.compose.ui.unit.Density as ScreenDensity

/**
 * Derives a float from the scroll pixels and the scroll offset at the given density.
 */
interface FloatInterpolator {
    fun interpolate(
        density: ScreenDensity,
        scrollPixels: Float,
        scrollOffset: Float,
    ): Float
}
