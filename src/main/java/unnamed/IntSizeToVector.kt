package unnamed

import unnamed.Offset as PackedPoint
import androidx.compose.animation.core.AnimationVector2D as Vector2

/**
 * Copies x and y into a Vector2, in that order.
 */
internal val IntSizeToVector: (PackedPoint) -> Vector2 = {
    Vector2(it.x, it.y)
}
