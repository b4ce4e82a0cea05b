/*
 * Supplies a no-argument function that builds an AnimatedState from the captured owner, spec and
 * predicate, always passing enabled as false.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec

class AnimationStateFactory(private val owner: StateValue, private val progress: AnimationSpec<Float>, private val predicate: Function1<StateValue, Boolean>) : LambdaBase(0), Function0<AnimatedState> {
    private val enabled = false

    override fun invoke(): AnimatedState {
        return AnimatedState(owner, progress, enabled, predicate)
    }
}
