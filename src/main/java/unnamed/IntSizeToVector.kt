package unnamed

import unnamed.Offset
import androidx.compose.animation.core.AnimationVector2D

/**
 * Copies x and y into an AnimationVector2D, in that order.
 */
internal val IntSizeToVector: (Offset) -> AnimationVector2D = {
    AnimationVector2D(it.x, it.y)
}
