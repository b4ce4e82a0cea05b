package unnamed

import androidx.compose.ui.unit.Constraints as MeasureKey

/**
 * Computes one intrinsic size value from the given constraints key.
 */
interface IntrinsicSizeProvider {

    fun calculateIntrinsicSize(constraints: MeasureKey): Int
}
