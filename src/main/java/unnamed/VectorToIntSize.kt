/*
 * Converts an AnimationVector2D back to an Offset via packPoint on v1 and v2.
 */
package unnamed

import unnamed.Offset
import androidx.compose.animation.core.AnimationVector2D

internal val VectorToIntSize: (AnimationVector2D) -> Offset = {
    packPoint(it.v1, it.v2)
}
