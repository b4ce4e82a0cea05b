package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InternalAnimationApi
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.createDeferredAnimation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Transition animations, created from code that holds the composer itself. */
object TransitionAnimations {
    /**
     * An animation of [transition] whose target and spec are given later, when it is read
     * (Compose's createDeferredAnimation), remembered in the composition of [composer].
     */
    @OptIn(InternalAnimationApi::class)
    fun <S, T, V : AnimationVector> createDeferredAnimation(
        transition: Transition<S>,
        typeConverter: TwoWayConverter<T, V>,
        label: String,
        composer: Composer,
        changed: Int,
    ): Transition<S>.DeferredAnimation<T, V> {
        val body: @Composable () -> Transition<S>.DeferredAnimation<T, V> = {
            transition.createDeferredAnimation(typeConverter, label)
        }
        @Suppress("UNCHECKED_CAST")
        return ComposableLambdas.lambdaInstance(-1426422893, true, body).invoke(composer, changed)
            as Transition<S>.DeferredAnimation<T, V>
    }
}
