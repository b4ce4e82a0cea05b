/*
 * Animates a scale value to 1 when visible and to 0.8 when hidden, suspending until the animation
 * ends or is cancelled.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D

suspend fun Animatable<Float, AnimationVector1D>.animateScale(
    visible: Boolean,
    animationSpec: AnimationSpec<Float>
) {
    animateTo(
        targetValue = if (visible) 1f else 0.8f,
        animationSpec = animationSpec
    )
}
