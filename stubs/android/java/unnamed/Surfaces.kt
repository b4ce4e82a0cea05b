package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

/**
 * Material's Snackbar (a stand-in, as Compose material is not served), called as compiled code
 * calls it: the composer, the change bits and a mask of the parameters left at their defaults
 * (bit 1 modifier, 2 actionOnNewLine, 3 shape, 4 background, 5 content colour, 6 action colour,
 * 7 elevation). It shows the message in white on a dark box.
 */
object Surfaces {
    fun Surface(
        data: ThemeScope,
        modifier: Modifier?,
        actionOnNewLine: Boolean,
        shape: Shape?,
        backgroundColor: Long,
        contentColor: Long,
        actionColor: Long,
        elevation: Float,
        composer: Composer,
        changed: Int,
        defaults: Int
    ) {
        val background = if (defaults and 0x10 != 0) Color(0xFF333333) else Color(backgroundColor.toULong())
        val textColor = if (defaults and 0x20 != 0) Color.White else Color(contentColor.toULong())
        val content: @Composable () -> Unit = {
            Box((modifier ?: Modifier).background(background, shape ?: RectangleShape).padding(16.dp)) {
                BasicText(data.message, style = TextStyle(color = textColor))
            }
        }
        ComposableLambdas.lambdaInstance(1551568149, true, content).invoke(composer, 1)
    }
}
