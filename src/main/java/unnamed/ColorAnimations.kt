/*
 * Animates a color given as a packed Long by turning it into Color2 and interpolating it with a
 * vector converter for its color space; a default spring spec is declared next to it.
 */
package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.State
import androidx.compose.animation.core.animateValueAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

val defaultSpacing: SpringSpec<Color2> = spring()

@Composable
fun rememberAnimatedColor(color: Long, animationSpec: AnimationSpec<Color2>): State<Color2> {
    // The converter is cached per color space, so it is rebuilt only when the incoming color's
    // space changes.
    val defaultTranslation = remember(Color2.getColorSpace(color)) { Color2.vectorConverter(Color2.getColorSpace(color)) }
    return animateValueAsState(Color2(color), defaultTranslation, animationSpec, finishedListener = null)
}
