package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.unit.IntOffset

/** Converters between animated values and the vectors that animations run on. */
object Converters {
    /** A slide offset to a two-component vector and back (IntOffset.VectorConverter). */
    val slideConverter: TwoWayConverter<IntOffset, AnimationVector2D> = IntOffset.VectorConverter
}
