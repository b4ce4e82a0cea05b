/*
 * Collects shared spring specs and factory functions for visibility animations. Each factory wraps
 * fade or size-change settings in a TransitionData and then in an EnterEffectImpl or an
 * ExitEffectImpl. The defaults use a spring of stiffness 400, a 1x1 pixel threshold for sizes,
 * BottomEnd alignment and a zero size at the collapsed end. intSizeVectorConverter maps Offset
 * values to AnimationVector2D and back for animating points.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import unnamed.Offset
import unnamed.TransitionData

object VisibilityTransitions {
    /**
     * Pairs IntSizeToVector with VectorToIntSize so points convert to AnimationVector2D and back.
     */
    val intSizeVectorConverter: TwoWayConverter<Offset, AnimationVector2D> =
        TwoWayConverter(IntSizeToVector, VectorToIntSize) as TwoWayConverter<Offset, AnimationVector2D>
    /**
     * Shared mutable state that starts at a scale of 1.0.
     */
    val sizeScale: MutableState<Float> =
        createMutableState(1.0f) as MutableState<Float>
    val fadeSpec: SpringSpec<Float> = springSpec(stiffness = 400.0f)
    /**
     * The 1x1 pixel visibility threshold lets the size spring settle once it is within one pixel
     * of its target.
     */
    val sizeSpec: SpringSpec<IntSize> =
        springSpec(stiffness = 400.0f, visibilityThreshold = pixelSize(1, 1))
    val offsetSpec: SpringSpec<IntOffset> =
        springSpec(stiffness = 400.0f, visibilityThreshold = offsetThreshold())

    /**
     * Top maps to TopCenter and Bottom to BottomCenter; any other vertical alignment, such as
     * CenterVertically, falls back to Center.
     */
    fun alignmentOf(bias: Alignment.Vertical): Alignment = when {
        bias == Alignment.Top -> Alignment.TopCenter
        bias == Alignment.Bottom -> Alignment.BottomCenter
        else -> Alignment.Center
    }

    /**
     * initialSize receives the full size and returns the size the expansion starts from.
     */
    fun expandIn(
        animationSpec: FiniteAnimationSpec<IntSize>,
        expandFrom: Alignment,
        containerIsExpanded: Boolean,
        initialSize: (IntSize) -> IntSize
    ): EnterTransition =
        EnterEffectImpl(
            TransitionData(
                changeSize = SizeChange(expandFrom, initialSize, animationSpec, containerIsExpanded)
            ))

    /**
     * Content grows from 0x0, anchored at BottomEnd, using the same spring as sizeSpec.
     */
    fun expandInDefault(): EnterTransition {
        return expandIn(
            springSpec(stiffness = 400.0f, visibilityThreshold = pixelSize(1, 1)),
            Alignment.BottomEnd,
            true,
            { pixelSize(0, 0) }
        )
    }

    /**
     * Starts at alpha 0 and uses a stiffness 400 spring unless another spec is passed.
     */
    fun fadeIn(animationSpec: FiniteAnimationSpec<Float> = springSpec(stiffness = 400.0f)): EnterTransition = EnterEffectImpl(
        TransitionData(
            fade = FadeParams(initialAlpha = 0f, animationSpec = animationSpec)
        )
    )

    fun fadeOut(animationSpec: FiniteAnimationSpec<Float> = springSpec(stiffness = 400.0f)): ExitTransition = ExitEffectImpl(
        TransitionData(
            fade = FadeParams(initialAlpha = 0f, animationSpec = animationSpec)
        )
    )

    /**
     * targetSize receives the full size and returns the size the content shrinks to, anchored at
     * shrinkTowards.
     */
    fun shrinkOut(
        animationSpec: FiniteAnimationSpec<IntSize>,
        shrinkTowards: Alignment,
        containerIsExpanded: Boolean,
        targetSize: (IntSize) -> IntSize
    ): ExitTransition =
        ExitEffectImpl(
            TransitionData(
                changeSize = SizeChange(shrinkTowards, targetSize, animationSpec, containerIsExpanded)
            )
        )

    /**
     * Content collapses to 0x0 toward BottomEnd, mirroring expandInDefault.
     */
    fun shrinkOutDefault(): ExitTransition {
        return shrinkOut(
            springSpec(stiffness = 400.0f, visibilityThreshold = pixelSize(1, 1)),
            Alignment.BottomEnd,
            true,
            { pixelSize(0, 0) }
        )
    }

}
