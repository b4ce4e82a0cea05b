package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.draw.drawBehind
import androidx.compose.runtime.Composable

/**
 * Lays out an empty box sized by [modifier] and draws [onDraw] into it.
 */
@Composable
fun drawCanvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    // The box has no content, so only the modifier sizes it.
    Spacer(modifier.drawBehind(onDraw))
}
