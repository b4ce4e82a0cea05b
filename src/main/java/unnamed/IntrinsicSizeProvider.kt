/*
 * Computes an integer intrinsic size for the given layout constraints.
 */
package unnamed

import androidx.compose.ui.unit.Constraints

interface IntrinsicSizeProvider {

    fun calculateIntrinsicSize(constraints: Constraints): Int
}
