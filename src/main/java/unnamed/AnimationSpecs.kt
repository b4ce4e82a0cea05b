package unnamed

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/** A spring animation (Compose's spring()). */
fun <T> springSpec(
    dampingRatio: Float = Spring.DampingRatioNoBouncy,
    stiffness: Float = Spring.StiffnessMedium,
    visibilityThreshold: T? = null,
): SpringSpec<T> = spring(dampingRatio, stiffness, visibilityThreshold)

/** A size in pixels. */
fun pixelSize(width: Int, height: Int): IntSize = IntSize(width, height)

/** The smallest offset change an animation shows (IntOffset.VisibilityThreshold). */
fun offsetThreshold(): IntOffset = IntOffset.VisibilityThreshold

/** A snapshot state that starts at [value]. */
fun <T> createMutableState(value: T): MutableState<T> = mutableStateOf(value)
