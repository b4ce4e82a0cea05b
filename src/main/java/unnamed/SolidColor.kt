/*
 * A painter for one color. draw() configures the given paint and clears its shader, and equality,
 * hashing and toString all follow the color value.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Paint
import unnamed.Painter

class SolidColor(val value: Color) : Painter() {

    override fun draw(size: Size, p: Paint, alpha: Float) {
        p.alpha = 1.0f
        // Alpha goes into the color while the paint alpha stays 1. For example, an alpha of 0.5 on
        // a color with alpha 0.8 gives 0.4.
        p.color = if (alpha != 1.0f) value.copy(alpha = value.alpha * alpha) else value
        if (p.shader != null) {
            p.shader = null
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SolidColor) return false
        if (value != other.value) return false
        return true
    }

    override fun toString(): String = "SolidColor(value=${value})"

    override fun hashCode(): Int = value.hashCode()

}
