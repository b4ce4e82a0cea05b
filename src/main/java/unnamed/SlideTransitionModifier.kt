/*
 * Builds a composed modifier that adds a slide animation to an enter/exit transition only while
 * that transition runs. On each composition it remembers an isAnimating flag keyed on the
 * transition. It clears the flag once the transition has settled and is not seeking, and sets it
 * when either slide spec is present. While the flag is set, it creates a deferred slide animation
 * and a remembered SlideModifier and chains that onto the incoming modifier.
 */
@file:OptIn(ExperimentalAnimationApi::class, InternalAnimationApi::class)

package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.core.InternalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

class SlideTransitionModifier(
    val transition: Transition<EnterExitState>,
    val slideIn: State<SlideSpec?>,
    val slideOut: State<SlideSpec?>,
) : Function3<Modifier, Composer, Int, Modifier> {

    val label = "Built-in"

    override operator fun invoke(
        composed: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        var result = composed
        composer.startReplaceableGroup(158379472)

        composer.startReplaceableGroup(1157296644)
        val transitionChanged = composer.changed(transition)
        var isAnimatingValue = composer.rememberedValue()
        // A new transition instance gets a fresh false flag, so animation state from an earlier
        // transition never carries over.
        if (transitionChanged || isAnimatingValue === Composer.Empty) {
            isAnimatingValue = States.mutableStateOf(false)
            composer.updateRememberedValue(isAnimatingValue)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val isAnimating = isAnimatingValue as MutableState<Boolean>

        // Once true, the flag stays true until the transition settles. For example, if both specs
        // become null mid-animation, neither branch runs and the slide stays attached.
        if (transition.currentState == transition.targetState && !transition.isSeeking) {
            isAnimating.value = false
        } else if (slideIn.value != null || slideOut.value != null) {
            isAnimating.value = true
        }

        // The slide modifier is only added while the transition is animating
        if (isAnimating.value) {
            composer.startReplaceableGroup(-492369756)
            var slideLabel = composer.rememberedValue()
            // Remembered without a key, so the label string is built once for this group position.
            if (slideLabel === Composer.Empty) {
                slideLabel = "$label slide"
                composer.updateRememberedValue(slideLabel)
            }
            composer.endReplaceableGroup()
            val enterExitTransition = TransitionAnimations.createDeferredAnimation(
                transition,
                Converters.slideConverter,
                slideLabel as String,
                composer,
                0
            )

            composer.startReplaceableGroup(1157296644)
            val transitionChangedAgain = composer.changed(transition)
            var slideModifier = composer.rememberedValue()
            // Recreated only when the transition changes; otherwise the instance remembered with
            // the animation from its first creation is reused.
            if (transitionChangedAgain || slideModifier === Composer.Empty) {
                slideModifier = SlideModifier(enterExitTransition, slideIn, slideOut)
                composer.updateRememberedValue(slideModifier)
            }
            composer.endReplaceableGroup()
            result = result.then(slideModifier as SlideModifier)
        }
        // Closes the outer group. Both branches must leave the start and end calls balanced, or
        // the composer's group structure breaks.
        composer.endReplaceableGroup()
        return result
    }
}
