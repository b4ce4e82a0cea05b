package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.expandIn
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkOut
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntSize

/** A fade: the alpha at the hidden end, and its animation. */
data class FadeParams(val initialAlpha: Float, val animationSpec: FiniteAnimationSpec<Float>)

/**
 * A change of the clipped size, anchored at [alignment]: [size] gives the size at the hidden end
 * for the full size; [clip] clips the content to the animated size.
 */
data class SizeChange(
    val alignment: Alignment,
    val size: (IntSize) -> IntSize,
    val animationSpec: FiniteAnimationSpec<IntSize>,
    val clip: Boolean,
)

/** What an enter or exit transition animates: a fade, a size change, or both. */
data class TransitionData(val fade: FadeParams? = null, val changeSize: SizeChange? = null)

/** The enter transition that [data] describes (Compose's fadeIn and expandIn, combined). */
fun EnterEffectImpl(data: TransitionData): EnterTransition {
    var transition = EnterTransition.None
    data.fade?.let { transition += fadeIn(it.animationSpec, it.initialAlpha) }
    data.changeSize?.let { transition += expandIn(it.animationSpec, it.alignment, it.clip, it.size) }
    return transition
}

/** The exit transition that [data] describes (Compose's fadeOut and shrinkOut, combined). */
fun ExitEffectImpl(data: TransitionData): ExitTransition {
    var transition = ExitTransition.None
    data.fade?.let { transition += fadeOut(it.animationSpec, it.initialAlpha) }
    data.changeSize?.let { transition += shrinkOut(it.animationSpec, it.alignment, it.clip, it.size) }
    return transition
}
