package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.PaddingValues

/**
 * Configuration for overscroll behavior.
 *
 * @property glowColor color used for overscroll glow effect.
 * @property drawPadding the padding to apply to the drawing layer of the overscroll effect.
 */
class OverscrollConfiguration {
    val glowColor: Color = Color(0xFF666666)
    /**
     * Both properties are fixed, so every instance has the same values.
     */
    val drawPadding: PaddingValues = PaddingValuesImpl(0f, 0f, 0f, 0f)

    /**
     * Value equality over both properties. Since they never differ, any two instances compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as OverscrollConfiguration

        if (glowColor != other.glowColor) return false
        if (drawPadding != other.drawPadding) return false

        return true
    }

    /**
     * Combines the same properties that equals compares, so equal instances hash alike.
     */
    override fun hashCode(): Int {
        var result = glowColor.hashCode()
        result = 31 * result + drawPadding.hashCode()
        return result
    }

    override fun toString(): String {
        return "OverscrollConfiguration(glowColor=$glowColor, drawPadding=$drawPadding)"
    }
}
