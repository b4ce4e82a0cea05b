package unnamed

import androidx.compose.runtime.MutableState as ParcelableSnapshotMutableState
import androidx.compose.animation.EnterTransition as EnterEffect
import androidx.compose.animation.ExitTransition as ExitEffect
import androidx.compose.animation.core.AnimationVector2D as Vector2
import androidx.compose.animation.core.FiniteAnimationSpec as FiniteSpec
import androidx.compose.animation.core.SpringSpec as SpringConfig
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.TwoWayConverter as VectorConverter
import androidx.compose.ui.Alignment as LayoutAlignment
import androidx.compose.ui.unit.IntOffset as PixelOffset
import androidx.compose.ui.unit.IntSize as PixelSize
import unnamed.Offset as PackedPoint
import unnamed.TransitionData as TransitionValues

object VisibilityTransitions {
    /**
     * Pairs IntSizeToVector with VectorToIntSize so points convert to Vector2 and back.
     */
    val intSizeVectorConverter: VectorConverter<PackedPoint, Vector2> =
        TwoWayConverter(IntSizeToVector, VectorToIntSize) as VectorConverter<PackedPoint, Vector2>
    /**
     * Snapshot state that starts at a scale of 1.0.
     */
    val sizeScale: ParcelableSnapshotMutableState<Float> =
        createMutableState(1.0f) as ParcelableSnapshotMutableState<Float>
    val fadeSpec: SpringConfig<Float> = springSpec(stiffness = 400.0f)
    val sizeSpec: SpringConfig<PixelSize> =
        springSpec(stiffness = 400.0f, visibilityThreshold = pixelSize(1, 1))
    val offsetSpec: SpringConfig<PixelOffset> =
        springSpec(stiffness = 400.0f, visibilityThreshold = offsetThreshold())

    /**
     * Only Top and Bottom map to edge alignments; any other bias centers.
     */
    fun alignmentOf(bias: LayoutAlignment.Vertical): LayoutAlignment = when {
        bias == LayoutAlignment.Top -> LayoutAlignment.TopCenter
        bias == LayoutAlignment.Bottom -> LayoutAlignment.BottomCenter
        else -> LayoutAlignment.Center
    }

    /**
     * Builds an enter effect that only changes size; no fade parameters are set.
     */
    fun expandIn(
        animationSpec: FiniteSpec<PixelSize>,
        expandFrom: LayoutAlignment,
        containerIsExpanded: Boolean,
        initialSize: (PixelSize) -> PixelSize
    ): EnterEffect =
        EnterEffectImpl(
            TransitionValues(
                changeSize = SizeChange(expandFrom, initialSize, animationSpec, containerIsExpanded)
            ))

    /**
     * Grows from a 0x0 size anchored at the bottom end, using a stiffness-400 spring with a 1x1
     * pixel threshold.
     */
    fun expandInDefault(): EnterEffect {
        return expandIn(
            springSpec(stiffness = 400.0f, visibilityThreshold = pixelSize(1, 1)),
            LayoutAlignment.BottomEnd,
            true,
            { pixelSize(0, 0) }
        )
    }

    fun fadeIn(animationSpec: FiniteSpec<Float> = springSpec(stiffness = 400.0f)): EnterEffect = EnterEffectImpl(
        TransitionValues(
            fade = FadeParams(initialAlpha = 0f, animationSpec = animationSpec)
        )
    )

    /**
     * Uses the same stiffness-400 spring default as fadeIn.
     */
    fun fadeOut(animationSpec: FiniteSpec<Float> = springSpec(stiffness = 400.0f)): ExitEffect = ExitEffectImpl(
        TransitionValues(
            fade = FadeParams(initialAlpha = 0f, animationSpec = animationSpec)
        )
    )

    fun shrinkOut(
        animationSpec: FiniteSpec<PixelSize>,
        shrinkTowards: LayoutAlignment,
        containerIsExpanded: Boolean,
        targetSize: (PixelSize) -> PixelSize
    ): ExitEffect =
        ExitEffectImpl(
            TransitionValues(
                changeSize = SizeChange(shrinkTowards, targetSize, animationSpec, containerIsExpanded)
            )
        )

    /**
     * Mirrors expandInDefault: shrinks toward the bottom end down to 0x0.
     */
    fun shrinkOutDefault(): ExitEffect {
        return shrinkOut(
            springSpec(stiffness = 400.0f, visibilityThreshold = pixelSize(1, 1)),
            LayoutAlignment.BottomEnd,
            true,
            { pixelSize(0, 0) }
        )
    }

}
