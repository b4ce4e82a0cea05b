package unnamed

import androidx.compose.ui.graphics.colorspace.ColorSpace
import android.util.Half
import unnamed.ColorPacking

/**
 * A color packed into a single [ULong]. The lowest 6 bits hold the color space id. With id 0 the
 * components are 8-bit ARGB values in the upper 32 bits; otherwise red, green and blue are
 * half-precision floats and alpha is a 10-bit value.
 */
@JvmInline
value class Color2(val value: ULong) {

    /**
     * The ColorSpace this Color instance's value is defined in.
     */
    val colorSpace: ColorSpace get() = ColorSpaceRegistry.byId[(value and 63u).toInt()]

    /**
     * Returns the alpha component of this color in the [[colorSpace] color model.
     *
     * @return A value between 0.0 and 1.0
     */
    val alpha: Float
        get() = when {
            (value and 0x3fu) == 0uL -> ((value shr 56) and 0xffu).toFloat() / 255.0f
            else -> ((value shr 6) and 0x3ffu).toFloat() / 1023.0f
        }

    /**
     * Returns the red component of this color in the [[colorSpace] color model.
     *
     * @return A value between 0.0 and 1.0
     */
    val red: Float
        get() = when {
            (value and 0x3fu) == 0uL -> ((value shr 48) and 0xffu).toFloat() / 255.0f
            else -> Half.toFloat(((value shr 48) and 0xffffu).toShort())
        }

    /**
     * Returns the green component of this color in the [[colorSpace] color model.
     *
     * @return A value between 0.0 and 1.0
     */
    val green: Float
        get() = when {
            (value and 0x3fu) == 0uL -> ((value shr 40) and 0xffu).toFloat() / 255.0f
            else -> Half.toFloat(((value shr 32) and 0xffffu).toShort())
        }

    /**
     * Returns the blue component of this color in the [[colorSpace] color model.
     *
     * @return A value between 0.0 and 1.0
     */
    val blue: Float get() = when {
        (value and 0x3fu) == 0uL -> ((value shr 32) and 0xffu).toFloat() / 255.0f
        else -> Half.toFloat(((value shr 16) and 0xffffu).toShort())
    }

    /**
     * Returns a copy of this color, converted to the specified [ColorSpace].
     */
    fun convert(colorSpace: ColorSpace): Color2 {
        // Quick check for color space equality
        if (colorSpace == this.colorSpace) return this

        // Only reached for differing spaces, because the same-space case returns this early.
        val connector = ColorPacking.connect(this.colorSpace, colorSpace)
        // The array holds red, green, blue and alpha in the order colorOf takes them.
        val color = ColorPacking.componentsOf(value)
        // transform writes the converted components back into the same array.
        connector.transform(color)
        return ColorPacking.colorOf(color[0], color[1], color[2], color[3], colorSpace)
    }

    /**
     * Return a copy of this color with the alpha channel set to [alpha].
     */
    fun copy(alpha: Float): Color2 = ColorPacking.colorOf(red, green, blue, alpha, colorSpace)

    /**
     * Returns a human-readable representation of this color.
     */
    override fun toString(): String = "Color($red, $green, $blue, $alpha, ${colorSpace.name})"

    companion object {
        /**
         * ARGB literals put alpha in the top byte, then red, green and blue. For example, 0x44 in
         * DarkGray gives 68 / 255, about 0.267 per channel.
         */
        val Black = ColorPacking.colorFromLongArgb(0xFF000000)

        val DarkGray = ColorPacking.colorFromLongArgb(0xFF444444)

        val Gray = ColorPacking.colorFromLongArgb(0xFF888888)

        val LightGray = ColorPacking.colorFromLongArgb(0xFFCCCCCC)

        val White = ColorPacking.colorFromLongArgb(0xFFFFFFFF)

        val Red = ColorPacking.colorFromLongArgb(0xFFFF0000)

        val Green = ColorPacking.colorFromLongArgb(0xFF00FF00)

        val Blue = ColorPacking.colorFromLongArgb(0xFF0000FF)

        val Yellow = ColorPacking.colorFromLongArgb(0xFFFFFF00)

        val Cyan = ColorPacking.colorFromLongArgb(0xFF00FFFF)

        val Magenta = ColorPacking.colorFromLongArgb(0xFFFF00FF)

        /**
         * Integer ARGB 0 makes every component zero, alpha included.
         */
        val Transparent = ColorPacking.colorFromIntArgb(0)

        /**
         * All components are zero, and only the registry's unspecified space marks it.
         */
        val Unspecified = ColorPacking.colorOf(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaceRegistry.unspecified)
    }
}
