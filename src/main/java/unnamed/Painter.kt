package unnamed

import androidx.compose.ui.geometry.Size as PackedSize
import androidx.compose.ui.graphics.Paint as DrawPaint

/**
 * Subclasses decide how size and alpha are applied to the paint.
 */
abstract class Painter {

    init {
        // The unspecified size is read here but not stored
        val unspecified = PackedSize.Unspecified
    }

    /**
     * Applies this painter to [paint] for the given [size] and [alpha].
     */
    abstract fun draw(size: PackedSize, paint: DrawPaint, alpha: Float)

}
