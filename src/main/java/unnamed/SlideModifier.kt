/*
 * Shifts its content by an animated pixel offset during an enter or exit transition, leaving the
 * measured size unchanged. specFor picks the spring for the running segment and offsetAt gives
 * each state's target offset for the measured size. The opt-in covers the transition types, which
 * come from experimental and internal animation APIs.
 */
@file:OptIn(ExperimentalAnimationApi::class, InternalAnimationApi::class)

package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.InternalAnimationApi
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.runtime.State
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize

/**
 * Places the content at the offset of an enter or exit slide: entering, it slides from the offset
 * that [slideIn] gives for its size to zero; exiting, from zero to the offset of [slideOut].
 */
class SlideModifier(
    val lazyAnimation: Transition<EnterExitState>.DeferredAnimation<IntOffset, AnimationVector2D>,
    val slideIn: State<SlideSpec?>,
    val slideOut: State<SlideSpec?>,
) : LayoutModifier {
    /**
     * The one-pixel visibility threshold lets the spring settle once within a pixel on each axis.
     */
    private val defaultSpec: FiniteAnimationSpec<IntOffset> =
        spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset(1, 1))

    /**
     * Any other pairing, such as Visible back to PreEnter, takes the default spec.
     */
    private fun specFor(segment: Transition.Segment<EnterExitState>): FiniteAnimationSpec<IntOffset> = when {
        segment.initialState == EnterExitState.PreEnter && segment.targetState == EnterExitState.Visible ->
            slideIn.value?.animationSpec ?: defaultSpec
        segment.initialState == EnterExitState.Visible && segment.targetState == EnterExitState.PostExit ->
            slideOut.value?.animationSpec ?: defaultSpec
        else -> defaultSpec
    }

    /**
     * Example: a slideIn offset of (-width, 0) on a 300-pixel-wide child starts it at (-300, 0). A
     * missing spec leaves that side at zero, so it does not move.
     */
    private fun offsetAt(state: EnterExitState, fullSize: IntSize): IntOffset = when (state) {
        EnterExitState.PreEnter -> slideIn.value?.slideOffset?.invoke(fullSize) ?: IntOffset.Zero
        EnterExitState.Visible -> IntOffset.Zero
        EnterExitState.PostExit -> slideOut.value?.slideOffset?.invoke(fullSize) ?: IntOffset.Zero
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        val fullSize = IntSize(placeable.width, placeable.height)
        return layout(placeable.width, placeable.height) {
            // Read during placement, so each new offset re-places the child without re-measuring
            // it.
            val offset = lazyAnimation.animate({ specFor(this) }) { offsetAt(it, fullSize) }.value
            placeable.placeWithLayer(offset)
        }
    }
}
