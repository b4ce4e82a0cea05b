package unnamed

import androidx.compose.ui.unit.Density

/**
 * Where, between two anchors, a swipe settles on the next one (material's ThresholdConfig; a
 * stand-in, as Compose material is not served).
 */
interface ThresholdConfig {
    fun Density.computeThreshold(fromValue: Float, toValue: Float): Float
}
