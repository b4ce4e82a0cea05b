/*
 * Builds a composed modifier when invoked. It reads the focus state local, wraps it in an
 * onFocusChanged modifier with FocusChangeHandler, and composes that with FocusModifiers and a
 * ClipShape built from shape and enabled.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import unnamed.LambdaBase

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
class ShapeModifier(val enabled: Boolean, val shape: Shape) :
    LambdaBase(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        m: Modifier,
        composer: Composer,
        changed: Int
    ): Modifier {
        // This start call and the end call below must stay paired, or the composer's group
        // structure becomes unbalanced.
        composer.startReplaceableGroup(-618949501)
        val focusState = composer.consume(Locals.focusState)
        val focusModifier = FocusEvents.onFocusChanged(Modifier, FocusChangeHandler(focusState))
        val m2 =
            Composed.composed(focusModifier, FocusModifiers, ClipShape(shape, enabled));
        composer.endReplaceableGroup()
        return m2
    }
}
