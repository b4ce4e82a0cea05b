package unnamed

import androidx.compose.animation.core.SpringSpec as SpringSpec2
import androidx.compose.animation.core.spring as springSpec
import androidx.compose.animation.core.AnimationSpec as AnimationSpec2
import androidx.compose.runtime.State as StateRef2
import androidx.compose.animation.core.animateValueAsState as animateValue
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

val defaultSpacing: SpringSpec2<Color2> = springSpec()

@Composable
fun rememberAnimatedColor(color: Long, animationSpec: AnimationSpec2<Color2>): StateRef2<Color2> {
    // The converter is rebuilt only when the color's color space changes, not on every
    // recomposition.
    val defaultTranslation = remember(Color2.getColorSpace(color)) { Color2.vectorConverter(Color2.getColorSpace(color)) }
    return animateValue(Color2(color), defaultTranslation, animationSpec, finishedListener = null)
}
