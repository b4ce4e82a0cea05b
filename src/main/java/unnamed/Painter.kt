package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Paint

/**
 * Subclasses decide how size and alpha are applied to the paint.
 */
abstract class Painter {

    init {
        // The unspecified size is read here but not stored
        val unspecified = Size.Unspecified
    }

    /**
     * Applies this painter to [paint] for the given [size] and [alpha].
     */
    abstract fun draw(size: Size, paint: Paint, alpha: Float)

}
