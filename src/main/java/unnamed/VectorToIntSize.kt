package unnamed

import unnamed.Offset as PackedPoint
import androidx.compose.animation.core.AnimationVector2D as Vector2

/**
 * Packs v1 and v2, in that order, into a point.
 */
internal val VectorToIntSize: (Vector2) -> PackedPoint = {
    packPoint(it.v1, it.v2)
}
